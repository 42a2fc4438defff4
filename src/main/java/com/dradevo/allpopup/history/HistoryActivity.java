package com.dradevo.allpopup.history;

import flow.AppMetadata;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dradevo.allpopup.R;

import app.history.MemoListAdapter;
import app.history.MemoViewModel;
import app.history.ObserveHistory;
import app.popup.Observer;
import app.popup.ObserverRegistry;

import e.c_2;
import e.n_2;

import app.coroutine.i_2;

import app.util.n9_2;
import app.util.y8_2;

import app.codec.a_2;

import java.util.concurrent.atomic.AtomicReference;

import sa.h0_2;
import sa.o1;

import xa.o_2;

import ya.d_2;

/**
 * Listens for "update_history" events from ObserverRegistry only between onCreate and onDestroy.
 */
public final class HistoryActivity extends n_2 implements Observer {
    public c_2 binding;

    public MemoViewModel viewModel;
    public MemoListAdapter adapter;
    public StaggeredGridLayoutManager layoutManager;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history_search, menu);
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout by hand, failing on the first missing view
        View root = getLayoutInflater().inflate(R.layout.activity_history, null, false);
        RecyclerView foundRecyclerView = (RecyclerView) y5.a_2.c(root, R.id.recycler_view);
        if (foundRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.recycler_view)));
        }
        RecyclerView foundSearchView = (RecyclerView) y5.a_2.c(root, R.id.search_recycler_view);
        if (foundSearchView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.search_recycler_view)));
        }
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout layout = (FrameLayout) root;
        binding = new c_2(layout, foundRecyclerView, foundSearchView, 21, 0);
        setContentView((FrameLayout) binding.z);

        n9_2 actionBar = q();
        if (actionBar != null) {
            actionBar.q(true);
        }

        if (actionBar != null) {
            actionBar.s();
        }

        viewModel = (MemoViewModel) new c_2((c1_2) this).m(MemoViewModel.class);

        RecyclerView recyclerView = (RecyclerView) binding.A;

        adapter = new MemoListAdapter(this);

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        int itemWidth = 150;
        // Width in dp, truncated. For example, 1080 px at density 2.75 gives 392 dp, and 392 / 150
        // gives 2 columns.
        int screenWidth = (int) (dm.widthPixels / dm.density);
        int span = screenWidth / itemWidth;

        layoutManager = new StaggeredGridLayoutManager(span);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        adapter.a.registerObserver(new AppMetadata(this, 2));

        // Reuse the lifecycle's coroutine scope, or install a new one
        p_2 lifecycle = B;
        LifecycleCoroutineScopeImpl lifecycleScope;
        // Another thread may install a scope between the get and the compareAndSet. Looping back
        // reads whichever scope was stored, so only one scope ever exists.
        while (true) {
            AtomicReference scopeRef = lifecycle.a;
            lifecycleScope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (lifecycleScope != null) {
                break;
            }
            o1 supervisorJob = new o1(null);
            d_2 scheduler = h0_2.a;
            i_2 context = y8_2.i(supervisorJob, ((ta.d_2) o_2.a).C);
            lifecycleScope = new LifecycleCoroutineScopeImpl(lifecycle, context);
            boolean stored;
            // Retries until this thread either stores its scope or sees a non-null one. Losing
            // leaves `stored` false and sends the outer loop back to read the winner.
            while (true) {
                if (scopeRef.compareAndSet(null, lifecycleScope)) {
                    stored = true;
                    break;
                }
                if (scopeRef.get() != null) {
                    stored = false;
                    break;
                }
            }
            // Only the thread whose scope was stored launches q_2, so it starts once per stored
            // scope.
            if (stored) {
                y8_2.f(lifecycleScope, ((ta.d_2) o_2.a).C, 0, new q_2(lifecycleScope, null), 2);
                break;
            }
        }

        y8_2.f(lifecycleScope, null, 0, new ObserveHistory(this, null), 3);

        // Registered after adapter is set, so onEvent never sees a null adapter in this order. It
        // is paired with removeObserver in onDestroy.
        ObserverRegistry.INSTANCE.addObserver("update_history", this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        ObserverRegistry.INSTANCE.removeObserver("update_history", this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        a_2.h("item", menuItem);
        // android.R.id.home
        if (menuItem.getItemId() == 16908332) {
            finish();
            return true;
        }
        if (menuItem.getItemId() == R.id.menu_search) {
            startActivity(new Intent(this, SearchActivity.class));

        }
        // Both the search item and unhandled items fall through to onContextItemSelected.
        return onContextItemSelected(menuItem);
    }

    @Override
    public final void onEvent(String key, Object value) {
        a_2.h("key", key);
        a_2.h("any", value);
        if (a_2.d("update_history", key)) {
            MemoListAdapter memoListAdapter = adapter;
            if (memoListAdapter != null) {
                // The value must be an Integer position. Another type throws ClassCastException,
                // and null throws NullPointerException.
                memoListAdapter.a.d(((Integer) value).intValue(), 1, null);
                return;
            } else {
                // Reached only if an event arrives before onCreate assigns adapter.
                a_2.o("adapter");
                throw null;
            }
        }
    }
}
