/*
 * Provides a search screen over the stored memos. onCreate inflates the layout, checks that each
 * required child view exists, builds the binding, and wires the back button, a staggered grid
 * sized to the screen width, a text watcher and a clear button. searchMemos runs a LIKE query over
 * title, text and tag against the Room database behind MyApplication's repository, maps each row
 * to a Memo, and then replaces the adapter's items on the main thread. It reads the lateinit
 * adapter set in onCreate, so calling it before onCreate has run throws.
 */
package com.dradevo.allpopup.history

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.viewbinding.ViewBindings
import com.dradevo.allpopup.MyApplication
import com.dradevo.allpopup.R
import com.google.android.material.appbar.AppBarLayout
import databinding.ActivitySearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.history.HistoryAdapter
import app.history.Memo
import app.history.SearchTextWatcher

/**
 * Search 화면
 */
class SearchActivity : AppCompatActivity() {
    /**
     * binding and adapter are public lateinit fields set in onCreate; searchMemos reaches the
     * adapter through the activity passed to it.
     */
    lateinit var binding: ActivitySearchBinding
    lateinit var adapter: HistoryAdapter
    private lateinit var layoutManager: StaggeredGridLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, so the root joins the window only at
        // setContentView; the lookups below search inside this root.
        val view = layoutInflater.inflate(R.layout.activity_search, null, false)
        // Every view of the layout is required
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // findChildViewById searches the root's descendants by id. Any miss throws a
        // NullPointerException naming the resource, so the binding is built only when all seven
        // views are found.
        val backButton = ViewBindings.findChildViewById<ImageView>(view, R.id.backButton)
            ?: throw missingView(R.id.backButton)
        val clearText = ViewBindings.findChildViewById<ImageView>(view, R.id.clear_text)
            ?: throw missingView(R.id.clear_text)
        val mainContent = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.main_content)
            ?: throw missingView(R.id.main_content)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            ?: throw missingView(R.id.recycler_view)
        val search = ViewBindings.findChildViewById<EditText>(view, R.id.search)
            ?: throw missingView(R.id.search)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: throw missingView(R.id.toolbar)
        val toolbarOuter = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.toolbarOuter)
            ?: throw missingView(R.id.toolbarOuter)
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        binding = ActivitySearchBinding(
            view as ConstraintLayout,
            backButton,
            clearText,
            mainContent,
            recyclerView,
            search,
            toolbar,
            toolbarOuter
        )
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Hides the title the support action bar would otherwise draw in the toolbar.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Requires the back button to sit inside the toolbar, otherwise the !! throws, even though
        // the whole-layout lookup above succeeded.
        binding.toolbar.findViewById<View>(R.id.backButton)!!.setOnClickListener { finish() }

        adapter = HistoryAdapter(this)

        // Converts the width to dp by dividing pixels by density; for example, 1080 px at density
        // 2.75 gives about 392.7 dp.
        val listWidth = resources.displayMetrics.widthPixels / resources.displayMetrics.density

        // one column per 150dp of screen width
        val col = (listWidth / 150).toInt()

        // toInt truncates, so the 392.7 dp example gives 2.6 and therefore 2 columns, while a 600
        // dp width gives 4.
        layoutManager = StaggeredGridLayoutManager(col, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager

        // Focus goes to the search field on start, and the SearchTextWatcher receives this
        // activity so it can act on text changes.
        binding.search.requestFocus()
        binding.search.addTextChangedListener(SearchTextWatcher(this))

        // Setting empty text is itself a text change, so the watcher sees it like any typed edit.
        binding.clearText.setOnClickListener { binding.search.setText("") }
    }

    companion object {
        const val NO_FLAGS = 0

        /**
         * Switches to Dispatchers.Main only for the adapter update, so the query and the cursor
         * reading run on whatever dispatcher the caller uses.
         */
        @JvmStatic
        suspend fun searchMemos(searchActivityContext: SearchActivity, searchKey: String) {
            val containerApplication = searchActivityContext.application as MyApplication
            // getRepository creates the database and repository on first use, under the
            // application's lock.
            val repository = containerApplication.getRepository()
            // The surrounding % makes each pattern a substring match. A % or _ typed by the user
            // also acts as a wildcard, and an empty key becomes "%%", which matches every non-null
            // value.
            // Tags are stored as JSON text, so the key is matched inside it like the other columns.
            val searchTags = "%$searchKey%"
            val searchTitle = "%$searchKey%"
            val searchText = "%$searchKey%"
            // acquire takes the SQL and its placeholder count of 3 and returns a pooled query
            // object, which the finally block releases.
            val mRequest: RoomSQLiteQuery =
                RoomSQLiteQuery.acquire(
                    "SELECT * FROM memo_table WHERE title LIKE ? OR text LIKE ? OR tag LIKE ? ORDER BY createTime DESC",
                    3
                )
            // Bound in placeholder order: title, text, tag.
            if (searchTags == null) {
                mRequest.bindNull(3)
            } else {
                // Indices are 1-based, so the tag pattern goes to index 3 even though it is bound
                // first here; for the key "ab", all three placeholders get "%ab%".
                mRequest.bindString(3, searchTags)
            }
            if (searchTitle == null) {
                mRequest.bindNull(1)
            } else {
                mRequest.bindString(1, searchTitle)
            }
            if (searchText == null) {
                mRequest.bindNull(2)
            } else {
                mRequest.bindString(2, searchText)
            }

            // Sending the SQL request to query the database
            // /////////////////////////////////////
            val localSearchQueryDAO = repository.memoDao
            // __db is the RoomDatabase the DAO was built with, and the query is run directly on it
            // rather than through a DAO method.
            val localRoomDatabase: RoomDatabase = localSearchQueryDAO.__db
            // Throws if a suspending Room transaction is active, since the blocking query below
            // must not run inside one.
            localRoomDatabase.assertNotSuspendingTransaction()
            // With false, the cursor is returned as is rather than copied into memory, and null
            // means no cancellation signal.
            val cursor = query(localRoomDatabase, mRequest, false, null)
            val memoList: List<Memo> = try {
                // Getting the index of the columns we are interested in
                // /////////////////////////////////////
                val uidIndex = getColumnIndexOrThrow(cursor, "uid")
                // Each lookup, like uid above, throws IllegalArgumentException for a missing
                // column, so a schema lacking any of the eight columns fails before a row is read,
                // and the finally block still closes the cursor.
                val createTimeIndex = getColumnIndexOrThrow(cursor, "createTime")
                val editTimeIndex = getColumnIndexOrThrow(cursor, "editTime")
                val titleIndex = getColumnIndexOrThrow(cursor, "title")
                val textIndex = getColumnIndexOrThrow(cursor, "text")
                val tagIndex = getColumnIndexOrThrow(cursor, "tag")
                val fileNameIndex = getColumnIndexOrThrow(cursor, "fileName")
                val trashTimeIndex = getColumnIndexOrThrow(cursor, "trashTime")
                // Pre-sized to the row count; an empty result leaves the list empty, and the
                // adapter is then simply cleared.
                val list = ArrayList<Memo>(cursor.count)
                while (cursor.moveToNext()) {
                    // Creating object from database
                    // /////////////////////////////////////
                    val uid = cursor.getInt(uidIndex)
                    val createTime =
                        cursor.getLong(createTimeIndex)
                    val editTime =
                        cursor.getLong(editTimeIndex)
                    // Each nullable text column is checked with isNull first, so a NULL value
                    // becomes a Kotlin null in the Memo.
                    var title: String?
                    if (cursor.isNull(titleIndex)) {
                        title = null
                    } else {
                        title = cursor.getString(titleIndex)
                    }
                    var text: String?
                    if (cursor.isNull(textIndex)) {
                        text = null
                    } else {
                        text = cursor.getString(textIndex)
                    }
                    var tag: String?
                    if (cursor.isNull(tagIndex)) {
                        tag = null
                    } else {
                        tag = cursor.getString(tagIndex)
                    }
                    var fileName: String?
                    fileName = if (cursor.isNull(fileNameIndex)) {
                        null
                    } else {
                        cursor.getString(fileNameIndex)
                    }
                    val trashTime =
                        cursor.getLong(trashTimeIndex)
                    list.add(
                        Memo(
                            uid,
                            createTime,
                            editTime,
                            title,
                            text,
                            tag,
                            fileName,
                            trashTime
                        )
                    )
                }
                list
            } finally {
                // Runs whether the mapping succeeds or throws. It closes the cursor and returns
                // the query object to Room's pool, so mRequest must not be used after this.
                cursor.close()
                mRequest.release()
            }
            // The item list is changed only on the main thread. clear then addAll replaces every
            // item, and notifyDataSetChanged redraws the whole grid because no per-item diff is
            // computed.
            withContext(Dispatchers.Main) {
                searchActivityContext.adapter.items.clear()
                searchActivityContext.adapter.items.addAll(memoList)
                searchActivityContext.adapter.notifyDataSetChanged()
            }
        }
    }
}
