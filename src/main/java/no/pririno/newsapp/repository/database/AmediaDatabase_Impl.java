/*
 * Concrete Room database behind the abstract contract. It builds the SQLite open helper, names the
 * three tables for change tracking and clearing, and creates each data access object lazily, at
 * most once per database instance. The open delegate calls back into onDatabaseCreated and
 * onDatabaseOpened. onDatabaseOpened stores the connection, turns on foreign keys and starts the
 * invalidation tracker that depends on that connection.
 */
package no.pririno.newsapp.repository.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.content.Context;

import app.database.ArticleDao;
import app.database.ArticleDaoImpl;
import app.database.ImpressionDaoImpl;
import app.database.TopicDao;
import app.database.TopicDaoImpl;
import app.database.TopicSubscriptionIncentiveImpressionDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import schema.DatabaseOpenDelegate;


public final class AmediaDatabase_Impl extends AmediaDatabase {
    /**
     * Volatile so that the lock-free read in the accessor sees an instance fully published by the
     * thread that created it under the lock; the other two DAO fields work the same way.
     */
    public volatile ArticleDaoImpl articleDao;

    public volatile TopicDaoImpl topicDao;

    public volatile TopicSubscriptionIncentiveImpressionDao topicSubscriptionIncentiveImpressionDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning no shadow tables and no views, so the tracker watches only
        // the three named tables.
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        return new InvalidationTracker(this, map, map2, "topics", "articles", "topicSubscriptionIncentiveImpressions");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The hex string is the schema identity hash, which RoomOpenHelper compares with the hash
        // recorded in the database file when opening it.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new DatabaseOpenDelegate(this), "7071fe0250b77c878ec6a2c053b14b4d");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // getClass() is called only to force a NullPointerException when no open-helper factory
        // was configured, before the factory is used.
        configuration.sqliteOpenHelperFactory.getClass();
        // The platform helper receives the context, the configured file name and the Room callback
        // that drives create, upgrade and open through the delegate.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openCallback).build());
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are declared, so an empty list is returned whatever spec map is
        // passed.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO maps to an empty list, so none of them needs a type converter supplied at build
        // time.
        HashMap hashMap = new HashMap();
        hashMap.put(TopicSubscriptionIncentiveImpressionDao.class, Collections.emptyList());
        hashMap.put(ArticleDao.class, Collections.emptyList());
        hashMap.put(TopicDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Double-checked lazy creation. The volatile read returns an existing instance without
     * locking, and the second check under the database lock makes concurrent first calls share one
     * ImpressionDaoImpl.
     */
    public final TopicSubscriptionIncentiveImpressionDao topicSubscriptionIncentiveImpressionDao() {
        TopicSubscriptionIncentiveImpressionDao dao;
        if (this.topicSubscriptionIncentiveImpressionDao != null) {
            return this.topicSubscriptionIncentiveImpressionDao;
        }
        synchronized (this) {
            if (this.topicSubscriptionIncentiveImpressionDao == null) {
                this.topicSubscriptionIncentiveImpressionDao = new ImpressionDaoImpl(this);
            }
            dao = this.topicSubscriptionIncentiveImpressionDao;
        }
        return dao;
    }

    /**
     * Same double-checked creation as the impression DAO, but the result is returned from inside
     * the lock.
     */
    @Override
    public final ArticleDao articleDao() {
        if (this.articleDao != null) {
            return this.articleDao;
        }
        synchronized (this) {
            if (this.articleDao == null) {
                this.articleDao = new ArticleDaoImpl(this);
            }
            return this.articleDao;
        }
    }

    @Override
    public final TopicDao topicDao() {
        if (this.topicDao != null) {
            return this.topicDao;
        }
        synchronized (this) {
            if (this.topicDao == null) {
                this.topicDao = new TopicDaoImpl(this);
            }
            return this.topicDao;
        }
    }

    @Override
    public final void clearAllTables() {
        performClear(true, "topics", "articles", "topicSubscriptionIncentiveImpressions");
    }

    /**
     * Called by the open delegate: keeps the open database, turns on foreign keys, starts change
     * tracking and runs the builder's callbacks.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        // The connection is stored first because the invalidation tracker set up below works
        // through it.
        this.mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        // The callback list may be null, so it is checked before iterating; open callbacks run
        // only after tracking is set up.
        if (this.mCallbacks != null) {
            for (Callback callback : this.mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /**
     * Called by the open delegate after the tables were first created.
     */
    public final void onDatabaseCreated(SupportSQLiteDatabase db) {
        if (this.mCallbacks != null) {
            for (Callback callback : this.mCallbacks) {
                callback.onCreate(db);
            }
        }
    }
}
