package no.pririno.newsapp.repository.database;

import D.Q_2;

import H7.o_2;

import android.content.Context;

import dao.ArticleDao;
import app.database.ArticleDaoImpl;
import dao.TopicSubscriptionIncentiveImpressionDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jvm.Intrinsics;

import room.DatabaseConfiguration;
import room.InvalidationTracker;

import schema.DatabaseOpenDelegate;

import sqlite.SupportSQLiteOpenHelper;

import sqliteframework.FrameworkSQLiteOpenHelper;

/**
 * Generated implementation that wires three tables and their DAOs into Room.
 */
public final class AmediaDatabase_Impl extends AmediaDatabase {
    /**
     * Volatile so the double-checked lazy accessors publish fully built DAOs to other threads.
     */
    public volatile ArticleDaoImpl articleDao;

    public volatile o_2 topicDao;

    public volatile TopicSubscriptionIncentiveImpressionDao topicSubscriptionIncentiveImpressionDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // Table names watched for change notifications; the two maps are empty, so no shadow
        // tables or views are tracked.
        return new InvalidationTracker(this, map, map2, "topics", "articles", "topicSubscriptionIncentiveImpressions");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The open callback carries the schema delegate used to create, validate and migrate
        // tables.
        Q_2 openCallback = new Q_2(configuration, new DatabaseOpenDelegate(this));
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        configuration.sqliteOpenHelperFactory.getClass();
        return new FrameworkSQLiteOpenHelper(context, configuration.name, openCallback);
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        // No auto-migrations are declared, so the list is always empty.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Each DAO is mapped to an empty list, meaning none needs a type converter.
        hashMap.put(TopicSubscriptionIncentiveImpressionDao.class, Collections.emptyList());
        hashMap.put(ArticleDao.class, Collections.emptyList());
        hashMap.put(o_2.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Double-checked lazy creation: the unlocked read skips locking once built, and the second
     * check inside the lock keeps two racing threads from creating two DAOs.
     */
    public final TopicSubscriptionIncentiveImpressionDao topicSubscriptionIncentiveImpressionDao() {
        TopicSubscriptionIncentiveImpressionDao dao;
        if (this.topicSubscriptionIncentiveImpressionDao != null) {
            return this.topicSubscriptionIncentiveImpressionDao;
        }
        synchronized (this) {
            if (this.topicSubscriptionIncentiveImpressionDao == null) {
                this.topicSubscriptionIncentiveImpressionDao = new TopicSubscriptionIncentiveImpressionDao(this);
            }
            dao = this.topicSubscriptionIncentiveImpressionDao;
        }
        return dao;
    }
}
