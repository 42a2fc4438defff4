/*
 * Holds either the database access pieces for memo_table or a set of permission-screen views,
 * depending on which constructor ran; the fields of the other role stay null. In the database
 * role, inserts bind every Memo column in table order. Updates and deletes are handed to two
 * MemoUpdateStatement instances told apart by their second argument. pagingSource builds a fresh
 * query and source for a paged list.
 */
package app.history;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.material.button.MaterialButton;

/**
 * Two merged roles, told apart by the constructor. Built with the database it is memo_table's data
 * access object (insert, update and delete statements and the paging source). Built with views it
 * is the binding of the permissions layout included in activity_permissions.
 */
public final class MemoDao {

    public RoomDatabase __db;

    public EntityInsertionAdapter insertAdapter;

    public MemoUpdateStatement deleteAdapter;

    public MemoUpdateStatement updateAdapter;

    public ConstraintLayout root;

    public MaterialButton okButton;

    public LinearLayout notification;

    public LinearLayout overlay;

    public TextView privacy;

    public LinearLayout storage;

    public TextView termsOfService;

    public MemoDao(RoomDatabase db) {
        this.__db = db;
        this.insertAdapter = new EntityInsertionAdapter<Memo>(db) {
            @Override
            public String createQuery() {
                // A uid of 0 becomes NULL, so SQLite picks the next id.
                return "INSERT OR ABORT INTO `memo_table` (`uid`,`createTime`,`editTime`,`title`,`text`,`tag`,`fileName`,`trashTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Memo memo) {
                // Parameter indexes follow the column list in createQuery, starting at 1;
                // reordering either side means reordering both.
                statement.bindLong(1, memo.uid);
                statement.bindLong(2, memo.createTime);
                statement.bindLong(3, memo.editTime);
                statement.bindString(4, memo.title);
                statement.bindString(5, memo.text);
                statement.bindString(6, memo.tag);
                // A memo without an image is stored as SQL NULL rather than as a string.
                if (memo.fileName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, memo.fileName);
                }
                statement.bindLong(8, memo.trashTime);
            }
        };
        // The second argument selects which statement each MemoUpdateStatement builds; both
        // instances share the same database.
        this.deleteAdapter = new MemoUpdateStatement(db, 0);
        this.updateAdapter = new MemoUpdateStatement(db, 1);
    }

    public MemoDao(ConstraintLayout root, MaterialButton okButton, LinearLayout notification, LinearLayout overlay,
            TextView privacy, LinearLayout storage, TextView termsOfService) {
        this.root = root;
        this.okButton = okButton;
        this.notification = notification;
        this.overlay = overlay;
        this.privacy = privacy;
        this.storage = storage;
        this.termsOfService = termsOfService;
    }

    /**
     * All memos, newest first, paged by MemoDaoImpl.
     */
    public final MemoDaoImpl pagingSource() {
        // Acquired with zero arguments because the SQL has no placeholders. A new query and source
        // are built on every call, since a paging source cannot be reused once it is invalidated.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM memo_table ORDER BY createTime DESC", 0);
        return new MemoDaoImpl(query, this.__db, "memo_table");
    }
}
