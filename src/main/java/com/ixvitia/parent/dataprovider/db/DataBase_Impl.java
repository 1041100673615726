package com.ixvitia.parent.dataprovider.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.almenex.dao.AlmeNexDao;
import app.almenex.dao.AlmeNexDaoImpl;

/**
 * DataBase as Room's annotation processor would write it (none runs in this build, so it is written by hand);
 * Room.databaseBuilder loads it by this name.
 */
public final class DataBase_Impl extends DataBase {
    private volatile AlmeNexDao almeNexDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `trip_path_table` (`trip_id` INTEGER NOT NULL, `path_data` TEXT NOT NULL, `add_on` INTEGER, PRIMARY KEY(`trip_id`))");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                db.execSQL("DROP TABLE IF EXISTS `trip_path_table`");
                onCreate(db);
            }
        };
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "trip_path_table");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `trip_path_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public AlmeNexDao getAlmeNexDao() {
        if (almeNexDao == null) {
            synchronized (this) {
                if (almeNexDao == null) {
                    almeNexDao = new AlmeNexDaoImpl(this);
                }
            }
        }
        return almeNexDao;
    }
}
