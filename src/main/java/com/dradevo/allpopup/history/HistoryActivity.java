/*
 * Shows the saved memo history as a staggered grid and keeps it current. onCreate binds the
 * layout, builds the grid with a column count taken from the screen width, and launches an
 * ObserveHistory coroutine on the lifecycle scope. It then subscribes to "update_history" events
 * until onDestroy. Each event carries an Integer position, and onEvent redraws that one row
 * through the shared adapter. The action bar's up button closes the screen, and the search item
 * opens SearchActivity.
 */
package com.dradevo.allpopup.history;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.dradevo.allpopup.R;

import app.history.MemoListAdapter;
import app.history.MemoViewModel;
import app.history.ObserveHistory;
import app.popup.Observer;
import app.popup.ObserverRegistry;

import databinding.ActivityHistoryBinding;

import app.codec.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class HistoryActivity extends AppCompatActivity implements Observer {
    /**
     * Assigned in onCreate, so this and the other view fields are null before it runs.
     */
    public ActivityHistoryBinding binding;

    public MemoViewModel viewModel;
    public MemoListAdapter adapter;
    public StaggeredGridLayoutManager layoutManager;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history_search, menu);
        // Returning true makes the inflated search menu visible.
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout by hand, failing on the first missing view
        View root = getLayoutInflater().inflate(R.layout.activity_history, null, false);
        RecyclerView foundRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
        if (foundRecyclerView == null) {
            // getResourceName puts the missing view's resource name into the exception message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.recycler_view)));
        }
        RecyclerView foundSearchView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.search_recycler_view);
        if (foundSearchView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.search_recycler_view)));
        }
        // The cast requires activity_history's root element to be a FrameLayout, or it throws
        // ClassCastException.
        FrameLayout layout = (FrameLayout) root;
        binding = new ActivityHistoryBinding(layout, foundRecyclerView, foundSearchView);
        setContentView(binding.root);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (actionBar != null) {
            actionBar.show();
        }

        // ViewModelProvider scoped to this activity returns the same MemoViewModel after a
        // configuration change instead of making a new one.
        viewModel = new ViewModelProvider(this).get(MemoViewModel.class);

        RecyclerView recyclerView = binding.recyclerView;

        adapter = new MemoListAdapter(this);

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        int itemWidth = 150;
        // Converts pixels to dp, e.g. 1080 px at density 2.625 gives 411 dp, and 411 / 150
        // truncates to 2 columns.
        int screenWidth = (int) (dm.widthPixels / dm.density);
        int span = screenWidth / itemWidth;

        layoutManager = new StaggeredGridLayoutManager(span, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        // Rows inserted at the top (the newest memos) scroll the list back to the top.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Inserts at any other position leave the scroll position where it was.
                if (positionStart == 0) {
                    layoutManager.scrollToPosition(0);
                }
            }
        });

        // Reuse the lifecycle's coroutine scope, or install a new one
        Lifecycle lifecycle = getLifecycle();
        LifecycleCoroutineScopeImpl lifecycleScope;
        // Loops until a scope has been either read from the lifecycle or stored into it by this
        // thread.
        while (true) {
            AtomicReference scopeRef = lifecycle.getInternalScopeRef();
            lifecycleScope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (lifecycleScope != null) {
                break;
            }
            CompletableJob supervisorJob = SupervisorKt.SupervisorJob(null);
            // The SupervisorJob keeps one failed child coroutine from cancelling the others, and
            // Main.immediate runs work at once when already on the main thread.
            CoroutineContext context = supervisorJob.plus(Dispatchers.getMain().getImmediate());
            lifecycleScope = new LifecycleCoroutineScopeImpl(lifecycle, context);
            boolean stored;
            while (true) {
                // If another thread stored a scope first, the check below sees it and the outer
                // loop picks up that scope, dropping the one built here.
                if (scopeRef.compareAndSet(null, lifecycleScope)) {
                    stored = true;
                    break;
                }
                if (scopeRef.get() != null) {
                    stored = false;
                    break;
                }
            }
            // Only the thread whose scope was stored registers it, so it starts once per stored
            // scope.
            if (stored) {
                lifecycleScope.register();
                break;
            }
        }

        // The coroutine runs ObserveHistory with this activity and is cancelled with the lifecycle
        // scope when the activity is destroyed.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveHistory(this, null));

        // Registered after the adapter exists, because onEvent reads adapter as soon as an event
        // arrives.
        ObserverRegistry.INSTANCE.addObserver("update_history", this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Unregistering stops the registry from holding and calling a destroyed activity.
        ObserverRegistry.INSTANCE.removeObserver("update_history", this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Preconditions.checkNotNullParameter("item", menuItem);
        // android.R.id.home is the up arrow enabled in onCreate.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (menuItem.getItemId() == R.id.menu_search) {
            startActivity(new Intent(this, SearchActivity.class));
            return true;
        }
        // Any other item is left to the superclass.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onEvent(String key, Object value) {
        Preconditions.checkNotNullParameter("key", key);
        Preconditions.checkNotNullParameter("any", value);
        // Events under any other key are ignored.
        if (Preconditions.areEqual("update_history", key)) {
            MemoListAdapter memoListAdapter = adapter;
            if (memoListAdapter != null) {
                // The value must be an Integer, or the cast throws ClassCastException; e.g. 3
                // rebinds only the item at position 3, and the null payload asks for a full rebind
                // of it.
                memoListAdapter.notifyItemRangeChanged(((Integer) value).intValue(), 1, null);
                return;
            } else {
                Preconditions.throwUninitialized("adapter");
                // If throwUninitialized returns, throw null raises a NullPointerException, so this
                // branch never falls through.
                throw null;
            }
        }
    }
}
