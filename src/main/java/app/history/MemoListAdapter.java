package app.history;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingData;
import androidx.paging.PagingDataEvent;
import androidx.paging.PagingDataPresenter;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.Preconditions;

import app.popup2.PopupAdsManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Paged adapter over Memo rows. Items come from the differ's presenter, which runs on the main
 * dispatcher and reports each page change to the adapter as inserts, removals and changes.
 */
public final class MemoListAdapter extends RecyclerView.Adapter {

    public boolean policyChanged;

    public final PagingDataPresenter differ;

    public final AdapterListUpdateCallback updateCallback;

    public final FragmentActivity activity;

    public MemoListAdapter(FragmentActivity activity) {
        super();
        Preconditions.checkNotNullParameter("activity", activity);
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineDispatcher workerDispatcher = Dispatchers.getDefault();
        Preconditions.checkNotNullParameter("mainDispatcher", mainDispatcher);
        Preconditions.checkNotNullParameter("workerDispatcher", workerDispatcher);
        updateCallback = new AdapterListUpdateCallback(this);
        differ = new PagingDataPresenter(mainDispatcher, null) {
            @Override
            public Object presentPagingDataEvent(PagingDataEvent event, Continuation continuation) {
                present(event);
                return Unit.INSTANCE;
            }
        };
        // The policy starts at PREVENT. allowStateRestore moves it to ALLOW, and only once.
        super.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);
        // The first insert allows state restoration, then this observer leaves.
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                allowStateRestore(MemoListAdapter.this);
                unregisterAdapterDataObserver(this);
            }
        };
        this.registerAdapterDataObserver(observer);
        // The listener sees the present state and every later one. The first call is skipped; the
        // first finished refresh after it allows state restoration.
        Function1 listener = new Function1() {
            public boolean ignoreNextEvent = true;

            @Override
            public Object invoke(Object states) {
                if (ignoreNextEvent) {
                    ignoreNextEvent = false;
                } else if (((CombinedLoadStates) states).getSource().getRefresh() instanceof LoadState.NotLoading) {
                    allowStateRestore(MemoListAdapter.this);
                    differ.removeLoadStateListener(this);
                }
                return Unit.INSTANCE;
            }
        };
        differ.addLoadStateListener(listener);
        this.activity = activity;
    }

    // Switches the restore policy from PREVENT to ALLOW once, unless it was already switched.
    public static final void allowStateRestore(MemoListAdapter adapter) {
        if (adapter.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT && !adapter.policyChanged) {
            adapter.policyChanged = true;
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
        }
    }

    /**
     * Shows the pages of pagingData until the next call replaces them; it suspends meanwhile.
     */
    public final Object submitData(PagingData pagingData, Continuation continuation) {
        return differ.collectFrom(pagingData, continuation);
    }

    /**
     * Each event changes only the placeholders and rows at one end of the list, or, for a refresh,
     * the whole list. Counts include placeholders.
     */
    public final void present(PagingDataEvent event) {
        if (event instanceof PagingDataEvent.Refresh) {
            PagingDataEvent.Refresh refresh = (PagingDataEvent.Refresh) event;
            int oldSize = refresh.getPreviousList().getSize();
            int newSize = refresh.getNewList().getSize();
            if (oldSize == 0) {
                if (newSize > 0) {
                    updateCallback.onInserted(0, newSize);
                }
            } else if (newSize == 0) {
                updateCallback.onRemoved(0, oldSize);
            } else {
                notifyDataSetChanged();
            }
        } else if (event instanceof PagingDataEvent.Prepend) {
            PagingDataEvent.Prepend prepend = (PagingDataEvent.Prepend) event;
            updateRange(0, prepend.getOldPlaceholdersBefore(), prepend.getNewPlaceholdersBefore() + prepend.getInserted().size());
        } else if (event instanceof PagingDataEvent.Append) {
            PagingDataEvent.Append append = (PagingDataEvent.Append) event;
            updateRange(append.getStartIndex(), append.getOldPlaceholdersAfter(), append.getInserted().size() + append.getNewPlaceholdersAfter());
        } else if (event instanceof PagingDataEvent.DropPrepend) {
            PagingDataEvent.DropPrepend drop = (PagingDataEvent.DropPrepend) event;
            updateRange(0, drop.getOldPlaceholdersBefore() + drop.getDropCount(), drop.getNewPlaceholdersBefore());
        } else if (event instanceof PagingDataEvent.DropAppend) {
            PagingDataEvent.DropAppend drop = (PagingDataEvent.DropAppend) event;
            updateRange(drop.getStartIndex(), drop.getDropCount() + drop.getOldPlaceholdersAfter(), drop.getNewPlaceholdersAfter());
        }
    }

    // The oldCount positions from start become newCount positions.
    public final void updateRange(int start, int oldCount, int newCount) {
        int changed = Math.min(oldCount, newCount);
        if (changed > 0) {
            updateCallback.onChanged(start, changed, null);
        }
        if (newCount > oldCount) {
            updateCallback.onInserted(start + oldCount, newCount - oldCount);
        } else if (oldCount > newCount) {
            updateCallback.onRemoved(start + newCount, oldCount - newCount);
        }
    }

    @Override
    public final int getItemCount() {
        // The count includes positions whose item is still null.
        return differ.getSize();
    }

    @Override
    public final long getItemId(int position) {
        return -1L;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) itemHolder;
        // Reading an item also tells the pager which position is in view, so it loads around it.
        Object item = differ.get(position);
        Memo memo = (Memo) item;
        // A null item leaves the holder unbound for this position.
        if (memo != null) {
            historyViewHolder.bind(activity, memo, position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Preconditions.checkNotNullParameter("parent", recyclerView);
        return PopupAdsManager.createMemoViewHolder((RecyclerView) recyclerView);
    }
}
