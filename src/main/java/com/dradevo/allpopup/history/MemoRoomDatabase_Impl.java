/*
 * Implements the memo database for Room at schema version 1, with the single table memo_table.
 * Room calls createOpenHelper with its configuration. The helper's delegate then creates the
 * tables on first open and validates the existing schema on every later open. On open it also
 * wires up the invalidation tracker for memo_table. clearAllTables empties the table, and memoDao
 * lazily builds one MemoDao for this database.
 */
package com.dradevo.allpopup.history;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.history.MemoDao;

import app.codec.Preconditions;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MemoRoomDatabase_Impl extends MemoRoomDatabase {
    public static final int STABILITY_FLAGS;
    /**
     * volatile backs the double-checked lock in memoDao.
     */
    public volatile MemoDao memoDaoInstance;

    static {
        STABILITY_FLAGS = 0;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // MemoDao is listed with an empty list, meaning it needs no type converters.
        hashMap.put(MemoDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final List getAutoMigrations(Map mutableMap) {
        // No automatic migrations are defined.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Only memo_table is tracked for change notifications; the two empty maps declare no
        // shadow tables and no views.
        return new InvalidationTracker(this, hashMap, hashMap2, "memo_table");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to the delegate is the schema version Room compares with the stored one.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The columns follow Memo's fields; only fileName may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `memo_table` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `editTime` INTEGER NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `tag` TEXT NOT NULL, `fileName` TEXT, `trashTime` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here must equal the first hash passed to
                // RoomOpenHelper, or Room rejects the file on a later open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad8dd4a391d8f6ecf45afe085059cfc0')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only memo_table is dropped, then each registered callback is told a destructive
                // migration happened.
                db.execSQL("DROP TABLE IF EXISTS `memo_table`");
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker starts so the tracker works on
                // this open connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Triggers that Room adds for FTS tables are removed before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Capacity 8 matches the eight columns: uid has primary-key position 1, the others
                // 0. Every column is NOT NULL except fileName.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(8);
                columns.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("editTime", new TableInfo.Column("editTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("trashTime", new TableInfo.Column("trashTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo expected = new TableInfo("memo_table", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existing = TableInfo.read(db, "memo_table");
                // A mismatch returns a failure whose message shows both the expected and the found
                // table, and Room treats it as an invalid schema.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "memo_table(app.history.Memo).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ad8dd4a391d8f6ecf45afe085059cfc0", "7ee964bb8b195ac1b91b1728a0fcefca");
        Context context = configuration.context;
        Preconditions.checkNotNullParameter("context", context);
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false);
        // The factory from Room's configuration builds the actual SQLite helper around the
        // delegate.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final void clearAllTables() {
        // Deleting blocks on disk I/O, so this must not run on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `memo_table`");
            setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws, so the transaction is always closed.
            endTransaction();
            // The full WAL checkpoint writes pending pages into the main file so the VACUUM below
            // can reclaim the space.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final MemoDao memoDao() {
        MemoDao memoDao;
        // The fast path returns without locking once the DAO exists.
        if (this.memoDaoInstance != null) {
            return this.memoDaoInstance;
        }
        synchronized (this) {
            if (this.memoDaoInstance == null) {
                this.memoDaoInstance = new MemoDao(this);
            }
            memoDao = this.memoDaoInstance;
        }
        return memoDao;
    }
}
