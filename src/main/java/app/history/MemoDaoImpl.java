package app.history;

import android.database.Cursor;

import codec.Checks;

import core.CursorIndexes;

import database.Database;
import database.SqlQuery;
import database.TableObserver;

import flow.InvalidateCallback;
import flow.PageSource;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Paging source over a memo query, watching the given tables through a TableObserver.
 */
public final class MemoDaoImpl extends PageSource {

    public final SqlQuery query;

    public final Database database;

    public final AtomicInteger itemCount;

    public final TableObserver observer;

    public MemoDaoImpl(SqlQuery query, Database database, String... tables) {
        Checks.checkParam("db", database);
        super();
        this.query = query;
        this.database = database;
        // The item count starts at -1.
        this.itemCount = new AtomicInteger(-1);
        this.observer = new TableObserver(tables, new InvalidateCallback(this, 3));
    }

    /**
     * Columns are found by name, so their order in the SELECT does not matter. Rows are read from
     * the cursor's current position onward. The cursor is left open for the caller.
     */
    public static ArrayList readMemos(Cursor cursor) {
        int uidIndex = CursorIndexes.columnIndex(cursor, "uid");
        int createTimeIndex = CursorIndexes.columnIndex(cursor, "createTime");
        int editTimeIndex = CursorIndexes.columnIndex(cursor, "editTime");
        int titleIndex = CursorIndexes.columnIndex(cursor, "title");
        int textIndex = CursorIndexes.columnIndex(cursor, "text");
        int tagIndex = CursorIndexes.columnIndex(cursor, "tag");
        int fileNameIndex = CursorIndexes.columnIndex(cursor, "fileName");
        int trashTimeIndex = CursorIndexes.columnIndex(cursor, "trashTime");
        // Presized to the row count so the list does not grow while filling.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            int uid = cursor.getInt(uidIndex);
            long createTime = cursor.getLong(createTimeIndex);
            long editTime = cursor.getLong(editTimeIndex);
            // A NULL column becomes a null string; it is not turned into an empty one.
            String string = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
            String string2 = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
            String string3 = cursor.isNull(tagIndex) ? null : cursor.getString(tagIndex);
            String string4 = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
            long trashTime = cursor.getLong(trashTimeIndex);
            arrayList.add(new Memo(uid, createTime, editTime, string, string2, string3, string4, trashTime));
        }
        return arrayList;
    }
}
