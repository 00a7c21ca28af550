/*
 * Supplies Room's open helper with the steps for schema version 1. Table creation and schema
 * validation go to StateHolder, while the create and open events go back to the owning database
 * object.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.core.misc.StateHolder;

import no.pririno.newsapp.repository.database.AmediaDatabase_Impl;

/**
 * Creates, validates and opens the schema of AmediaDatabase (version 1).
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final AmediaDatabase_Impl database;

    public DatabaseOpenDelegate(AmediaDatabase_Impl database) {
        // The 1 passed to Room is the schema version the helper compares with the stored one.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        StateHolder.createTables(db);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop run on a database where some of these tables were never made.
        db.execSQL("DROP TABLE IF EXISTS `topics`");
        db.execSQL("DROP TABLE IF EXISTS `articles`");
        db.execSQL("DROP TABLE IF EXISTS `topicSubscriptionIncentiveImpressions`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return StateHolder.validateSchema(db);
    }
}
