/*
 * Groups the history screen's root with two lists, the main list and a separate one for search
 * results, fixed once at construction.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_history, bound by HistoryActivity.
 */
public final class ActivityHistoryBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final RecyclerView searchRecyclerView;

    /**
     * Arguments are stored as given; none is checked for null.
     */
    public ActivityHistoryBinding(FrameLayout root, RecyclerView recyclerView, RecyclerView searchRecyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.searchRecyclerView = searchRecyclerView;
    }
}
