/*
 * Supplies Room with the SQL and argument binding for one memo statement, chosen by the mode given
 * at construction. createQuery returns a DELETE by uid for mode 0 and a full-row UPDATE for any
 * other value. bindMemo fills that same SQL's placeholders from a Memo. Room compiles the query
 * text and calls bind before each execution, so both switches must agree on the mode.
 */
package app.history;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MemoUpdateStatement extends EntityDeletionOrUpdateAdapter {

    // 0 deletes a memo by uid, any other value updates all of its columns.
    public final int mode;

    public MemoUpdateStatement(RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (mode) {
            case 0:
                bindMemo(statement, (Memo) entity);
                return;
            default:
                bindMemo(statement, (Memo) entity);
                return;
        }
    }

    public final void bindMemo(SupportSQLiteStatement statement, Memo memo) {
        switch (this.mode) {
            case 0:
                // The DELETE has a single placeholder, the uid.
                statement.bindLong(1, memo.uid);
                return;
            default:
                {
                    // Placeholders 1 to 8 follow the SET columns in order, and 9 is the WHERE uid.
                    // The uid is therefore bound twice, and the row keeps its key.
                    statement.bindLong(1, memo.uid);
                    statement.bindLong(2, memo.createTime);
                    statement.bindLong(3, memo.editTime);
                    String str = memo.title;
                    // Null strings go through bindNull, because bindString does not accept null.
                    if (str == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, str);
                    }
                    String str2 = memo.text;
                    if (str2 == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, str2);
                    }
                    String str3 = memo.tag;
                    if (str3 == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, str3);
                    }
                    String str4 = memo.fileName;
                    if (str4 == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, str4);
                    }
                    statement.bindLong(8, memo.trashTime);
                    statement.bindLong(9, memo.uid);
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `memo_table` WHERE `uid` = ?";
            default:
                // OR ABORT makes a constraint violation raise an error and undo only this
                // statement's changes.
                return "UPDATE OR ABORT `memo_table` SET `uid` = ?,`createTime` = ?,`editTime` = ?,`title` = ?,`text` = ?,`tag` = ?,`fileName` = ?,`trashTime` = ? WHERE `uid` = ?";
        }
    }
}
