/*
 * Declares the Room database for memos, with MemoDao as its only DAO, and hands out one shared
 * instance per process.
 */
package com.dradevo.allpopup.history;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.history.MemoDao;

public abstract class MemoRoomDatabase extends RoomDatabase {
    /**
     * volatile makes the double-checked lock in getDatabase publish a fully built instance to
     * other threads.
     */
    public static volatile MemoRoomDatabase INSTANCE;

    public abstract MemoDao memoDao();

    /**
     * The one database of the process, built on first use; Room finds MemoRoomDatabase_Impl by
     * name.
     */
    public static MemoRoomDatabase getDatabase(Context context) {
        MemoRoomDatabase instance = INSTANCE;
        if (instance != null) {
            return instance;
        }
        synchronized (MemoRoomDatabase.class) {
            // The second check inside the lock stops two racing callers from each building a
            // database.
            if (INSTANCE == null) {
                // The application context keeps the long-lived database from holding on to an
                // activity.
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(), MemoRoomDatabase.class, "memo_database").build();
            }
            return INSTANCE;
        }
    }
}
