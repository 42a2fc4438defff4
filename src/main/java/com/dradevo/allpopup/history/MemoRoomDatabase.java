package com.dradevo.allpopup.history;

import app.history.MemoDao;

import l1.x_2;

import schema.Schema;

public abstract class MemoRoomDatabase extends x_2 {
    /**
     * Volatile, so a write from one thread is visible to readers on other threads.
     */
    public static volatile MemoRoomDatabase INSTANCE;
    public static final Schema Companion = new Schema(28, 0);

    public abstract MemoDao memoDao();

}
