/*
 * Runs memo reads and writes synchronously against the database held by the given MemoDao.
 * getMemosWithFiles reads the memos that have a non-empty file name and maps their rows the same
 * way as the paging source's readMemos. update, insert and delete each wrap one adapter call in
 * its own transaction, which commits only when that call returns. Every method first asserts that
 * it is not running inside a suspending transaction.
 */
package app.history;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.codec.Preconditions;

import java.util.ArrayList;

public final class MemoRepository {

    public final MemoDao memoDao;

    public MemoRepository(MemoDao memoDao) {
        Preconditions.checkNotNullParameter("memoDao", memoDao);
        this.memoDao = memoDao;
    }

    public final ArrayList getMemosWithFiles() {
        MemoDao memoDao = this.memoDao;
        // length(fileName)>=1 leaves out empty file names, and also null ones, since the length of
        // NULL is NULL and fails the comparison.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM memo_table WHERE length(fileName)>=1", 0);
        memoDao.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(memoDao.__db, query, false, null);
        ArrayList arrayList;
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int editTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editTime");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int trashTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trashTime");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int uid = cursor.getInt(uidIndex);
                long createTime = cursor.getLong(createTimeIndex);
                long editTime = cursor.getLong(editTimeIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                String tag = cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex);
                String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                long trashTime = cursor.getLong(trashTimeIndex);
                arrayList.add(new Memo(uid, createTime, editTime, title, text, tag, fileName, trashTime));
            }
        } finally {
            // Closing the cursor and releasing the pooled query both run even if a column lookup
            // throws.
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    /**
     * A single update inside a transaction. setTransactionSuccessful is reached only if
     * executeUpdateDelete returns, so a failure makes endTransaction roll back. The statement is
     * released before the transaction ends.
     */
    public final void update(Memo memo) {
        MemoDao memoDao = this.memoDao;
        memoDao.__db.assertNotSuspendingTransaction();
        memoDao.__db.beginTransaction();
        try {
            // The number of changed rows returned by executeUpdateDelete is not used, so a memo
            // whose uid matches no row leaves the table unchanged and the call still returns
            // normally.
            MemoUpdateStatement updateStatement = memoDao.updateAdapter;
            SupportSQLiteStatement statement = updateStatement.acquire();
            try {
                updateStatement.bind(statement, memo);
                statement.executeUpdateDelete();
            } finally {
                updateStatement.release(statement);
            }
            memoDao.__db.setTransactionSuccessful();
        } finally {
            // endTransaction commits if setTransactionSuccessful ran and rolls back otherwise. It
            // must run once for each beginTransaction, hence the finally.
            memoDao.__db.endTransaction();
        }
    }

    /**
     * Adds a memo in its own transaction. A uid of 0 lets SQLite pick the id, which is returned.
     */
    public final long insert(Memo memo) {
        MemoDao memoDao = this.memoDao;
        memoDao.__db.assertNotSuspendingTransaction();
        memoDao.__db.beginTransaction();
        try {
            // The id is taken before the transaction is marked successful, so an insert that
            // throws skips that step and is rolled back.
            long id = memoDao.insertAdapter.insertAndReturnId(memo);
            memoDao.__db.setTransactionSuccessful();
            return id;
        } finally {
            memoDao.__db.endTransaction();
        }
    }

    /**
     * Deletes the memo's row by uid in its own transaction.
     */
    public final void delete(Memo memo) {
        MemoDao memoDao = this.memoDao;
        memoDao.__db.assertNotSuspendingTransaction();
        memoDao.__db.beginTransaction();
        try {
            // Only after handle returns is the transaction marked successful. An exception skips
            // that line, and the finally rolls the delete back.
            memoDao.deleteAdapter.handle(memo);
            memoDao.__db.setTransactionSuccessful();
        } finally {
            memoDao.__db.endTransaction();
        }
    }
}
