package app.history;

import android.database.Cursor;

import codec.Checks;

import core.CursorIndexes;

import cursors.Cursors;

import database.Database;
import database.SqlQuery;

import java.util.ArrayList;
import java.util.TreeMap;

import pool.QueryPool;

import sqlite.Statement;

import statements.EntityStatement;

/**
 * Blocking memo queries and updates on the DAO's database.
 */
public final class MemoRepository {

    public final MemoDao memoDao;

    public MemoRepository(MemoDao memoDao) {
        Checks.checkParam("memoDao", memoDao);
        this.memoDao = memoDao;
    }

    public final ArrayList getMemosWithFiles() {
        MemoDao memoDao = this.memoDao;
        memoDao.getClass();
        TreeMap queryPool = SqlQuery.POOL;
        // length(NULL) is NULL, so this skips rows with a NULL fileName as well as an empty one.
        SqlQuery query = QueryPool.acquire(0, "SELECT * FROM memo_table WHERE length(fileName)>=1");
        ((Database) memoDao.database).checkThread();
        // The thread check runs before the query is issued.
        Cursor cursor = Cursors.query((Database) memoDao.database, query);
        ArrayList arrayList;
        try {
            int uidIndex = CursorIndexes.columnIndex(cursor, "uid");
            int createTimeIndex = CursorIndexes.columnIndex(cursor, "createTime");
            int editTimeIndex = CursorIndexes.columnIndex(cursor, "editTime");
            int titleIndex = CursorIndexes.columnIndex(cursor, "title");
            int textIndex = CursorIndexes.columnIndex(cursor, "text");
            int tagIndex = CursorIndexes.columnIndex(cursor, "tag");
            int fileNameIndex = CursorIndexes.columnIndex(cursor, "fileName");
            int trashTimeIndex = CursorIndexes.columnIndex(cursor, "trashTime");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int uid = cursor.getInt(uidIndex);
                long createTime = cursor.getLong(createTimeIndex);
                long editTime = cursor.getLong(editTimeIndex);
                String string = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String string2 = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                String string3 = cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex);
                String string4 = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                long trashTime = cursor.getLong(trashTimeIndex);
                arrayList.add(new Memo(uid, createTime, editTime, string, string2, string3, string4, trashTime));
            }
        } finally {
            // The cursor is closed and the pooled query released even when reading a row throws.
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    /**
     * A single update inside a transaction. setTransactionSuccessful is reached only if
     * executeUpdate returns, so a failure makes endTransaction roll back. The statement is
     * released before the transaction ends.
     */
    public final void update(Memo memo) {
        MemoDao memoDao = this.memoDao;
        ((Database) memoDao.database).checkThread();
        ((Database) memoDao.database).beginTransaction();
        try {
            EntityStatement updateStatement = (EntityStatement) memoDao.updateAdapter;
            Statement statement = updateStatement.acquire();
            try {
                updateStatement.bind(statement, memo);
                statement.executeUpdate();
            } finally {
                updateStatement.release(statement);
            }
            ((Database) memoDao.database).setTransactionSuccessful();
        } finally {
            ((Database) memoDao.database).endTransaction();
        }
    }
}
