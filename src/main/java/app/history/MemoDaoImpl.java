/*
 * Serves memo pages to the Paging library by wrapping an arbitrary Room query's SQL twice: once in
 * COUNT(*) for the total, and once with paging placeholders for each page. load moves the work
 * onto Room's executor and calls loadPage. loadPage registers the observer on first use, counts
 * rows on the first load, and hands off to queryPage. The count is cached in itemCount and reused
 * for every later page, so one source sees a fixed total until it is invalidated. readMemos maps
 * cursor rows to Memo objects by column name.
 */
package app.history;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.codec.Preconditions;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Paging source over a memo query, watching the given tables through an invalidation observer.
 * Pages are read with LIMIT and OFFSET on Room's query executor; the int key is the offset.
 */
public final class MemoDaoImpl extends PagingSource {

    public final RoomSQLiteQuery query;

    public final RoomDatabase database;

    /**
     * -1 means not counted yet. loadPage sets it once, inside the first load's transaction.
     */
    public final AtomicInteger itemCount;

    public final InvalidationTracker.Observer observer;

    /**
     * Guards registration so that concurrent first loads add the observer only once.
     */
    public final AtomicBoolean registered = new AtomicBoolean(false);

    public MemoDaoImpl(RoomSQLiteQuery query, RoomDatabase database, String... tables) {
        super();
        Preconditions.checkNotNullParameter("db", database);
        this.query = query;
        this.database = database;
        this.itemCount = new AtomicInteger(-1);
        // Any change to the tables invalidates this source, so the pager asks for a new one.
        this.observer = new InvalidationTracker.Observer(tables) {
            @Override
            public void onInvalidated(Set changedTables) {
                invalidate();
            }
        };
    }

    @Override
    public final Object load(PagingSource.LoadParams params, Continuation continuation) {
        // withContext suspends the caller until loadPage finishes on a dispatcher built from
        // Room's query executor.
        return BuildersKt.withContext(ExecutorsKt.from(database.getQueryExecutor()),
                (Function2) (scope, cont) -> loadPage(params), continuation);
    }

    public final PagingSource.LoadResult loadPage(PagingSource.LoadParams params) {
        // compareAndSet lets exactly one caller flip false to true, so the weak observer is added
        // on the first load rather than in the constructor.
        if (registered.compareAndSet(false, true)) {
            database.getInvalidationTracker().addWeakObserver(observer);
        }
        int count = itemCount.get();
        // The first load counts the rows and reads its page in one transaction.
        if (count == -1) {
            // Counting and reading the first page in one transaction keeps the total consistent
            // with that page.
            return database.runInTransaction((Callable<PagingSource.LoadResult>) () -> {
                int total = countRows();
                itemCount.set(total);
                return queryPage(params, total);
            });
        }
        PagingSource.LoadResult result = queryPage(params, count);
        // Delivers pending table changes, which may have invalidated this source meanwhile.
        database.getInvalidationTracker().refreshVersionsSync();
        return getInvalid() ? new PagingSource.LoadResult.Invalid() : result;
    }

    public final int countRows() {
        // Wrapping the SQL as a subquery counts exactly its result rows. The arguments keep their
        // positions, so copyArgumentsFrom copies them unchanged.
        RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( " + query.getSql() + " )", query.getArgCount());
        countQuery.copyArgumentsFrom(query);
        Cursor cursor = database.query(countQuery);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            countQuery.release();
        }
    }

    public final PagingSource.LoadResult queryPage(PagingSource.LoadParams params, int count) {
        Integer keyValue = (Integer) params.getKey();
        int key = keyValue == null ? 0 : keyValue;
        int loadSize = params.getLoadSize();
        int limit;
        int offset;
        // Worked prepend: key 10 with loadSize 30 gives limit 10 and offset 0, which is rows 0 to
        // 9. Key 50 gives limit 30 and offset 20.
        if (params instanceof PagingSource.LoadParams.Prepend) {
            // Loading before the key stops at the first row.
            limit = key < loadSize ? key : loadSize;
            offset = key < loadSize ? 0 : key - loadSize;
        } else if (params instanceof PagingSource.LoadParams.Append) {
            limit = loadSize;
            offset = key;
        } else {
            // A refresh key past the end loads the last page.
            limit = loadSize;
            // With count 100 and loadSize 30, a refresh key of 120 gives offset 70, the last 30
            // rows. A key of 40 stays 40.
            offset = key >= count ? Math.max(0, count - loadSize) : key;
        }
        int argCount = query.getArgCount();
        // The two extra placeholders come after the query's own arguments, hence indexes argCount
        // + 1 and argCount + 2.
        RoomSQLiteQuery pageQuery = RoomSQLiteQuery.acquire("SELECT * FROM ( " + query.getSql() + " ) LIMIT ? OFFSET ?", argCount + 2);
        pageQuery.copyArgumentsFrom(query);
        pageQuery.bindLong(argCount + 1, limit);
        pageQuery.bindLong(argCount + 2, offset);
        Cursor cursor = database.query(pageQuery);
        ArrayList data;
        try {
            data = readMemos(cursor);
        } finally {
            cursor.close();
            pageQuery.release();
        }
        int nextPosition = offset + data.size();
        // For count 100, offset 70 and 30 rows read, nextPosition is 100, so there is no next key
        // and appending stops.
        Integer nextKey = data.isEmpty() || data.size() < limit || nextPosition >= count ? null : nextPosition;
        // The previous key is this page's own offset, because a prepend with that key reads the
        // rows just before it.
        Integer prevKey = offset <= 0 || data.isEmpty() ? null : offset;
        // itemsBefore is the offset and itemsAfter is the rows left past this page, clamped at 0.
        // These counts let the pager place placeholders and jump.
        return new PagingSource.LoadResult.Page(data, prevKey, nextKey, offset, Math.max(0, count - nextPosition));
    }

    /**
     * Reloads around the anchor, starting half an initial load before it.
     */
    @Override
    public final Object getRefreshKey(PagingState state) {
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }
        // Example: anchor 50 with initialLoadSize 90 gives key 5. An anchor near the top is
        // clamped to 0.
        return Math.max(0, anchorPosition - state.getConfig().initialLoadSize / 2);
    }

    @Override
    public final boolean getJumpingSupported() {
        return true;
    }

    /**
     * Column indexes are looked up once by name before the loop. getColumnIndexOrThrow fails if
     * any of the eight columns is missing from the result.
     */
    public static ArrayList readMemos(Cursor cursor) {
        int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
        int editTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "editTime");
        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
        int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
        int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
        int trashTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trashTime");
        ArrayList arrayList = new ArrayList(cursor.getCount());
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
        return arrayList;
    }
}
