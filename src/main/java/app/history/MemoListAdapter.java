package app.history;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.j41;

import core.DispatcherHolder;
import core.MainDispatcher;

import dispatch.MainHolder;

import flow.DataObserver;
import flow.LoadSnapshot;
import flow.LoadStateTracker;
import flow.PageDiffer;
import flow.PageHolder;
import flow.StateListener;

import java.util.concurrent.CopyOnWriteArrayList;

import popup2.HolderFactory;

import recycler.AdapterCallback;
import recycler.BaseAdapter;
import recycler.ItemHolder;

import scheduler.BackgroundDispatcher;

/**
 * Paged adapter over Memo rows. Items come from the differ's presenter, and the differ's diffing
 * runs on the default dispatcher.
 */
public final class MemoListAdapter extends BaseAdapter {

    public boolean policyChanged;

    public final PageDiffer differ;

    public final androidx.fragment.app.w_2 activity;

    public MemoListAdapter(androidx.fragment.app.w_2 activity) {
        Checks.checkParam("activity", activity);
        j41 companion = HistoryViewHolder.Companion;
        BackgroundDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
        MainDispatcher mainDispatcher = MainHolder.main;
        BackgroundDispatcher workerDispatcher = DispatcherHolder.DEFAULT;
        Checks.checkParam("mainDispatcher", mainDispatcher);
        Checks.checkParam("workerDispatcher", workerDispatcher);
        super();
        differ = new PageDiffer(new AdapterCallback(this), mainDispatcher, workerDispatcher);
        // The policy starts at 3 and observers are told of the change. allowStateRestore moves it
        // to 1, and only once.
        this.restorePolicy = 3;
        this.observers.notifyPolicyChanged();
        DataObserver observer = new DataObserver(this, 0);
        this.observers.registerObserver(observer);
        StateListener listener = new StateListener(this);
        PageHolder holder = (PageHolder) differ.presenter;
        holder.getClass();
        LoadStateTracker tracker = holder.loadStates;
        tracker.getClass();
        ((CopyOnWriteArrayList) tracker.listeners).add(listener);
        // The listener is registered before the current snapshot is read, so it sees the present
        // state and every later one. A null snapshot means there is nothing to replay yet.
        LoadSnapshot snapshot = tracker.current();
        if (snapshot != null) {
            listener.invoke(snapshot);
        }
        this.activity = activity;
    }

    // Switches the restore policy from 3 to 1 once, unless it was already switched.
    public static final void allowStateRestore(MemoListAdapter adapter) {
        if (adapter.restorePolicy == 3 && !adapter.policyChanged) {
            adapter.policyChanged = true;
            adapter.restorePolicy = 1;
            adapter.observers.notifyPolicyChanged();
        }
    }

    @Override
    public final int getItemCount() {
        // The count includes positions whose item is still null.
        return ((PageHolder) differ.presenter).items.size();
    }

    @Override
    public final long getItemId(int position) {
        return -1L;
    }

    @Override
    public final void onBindViewHolder(ItemHolder itemHolder, int position) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) itemHolder;
        PageDiffer pageDiffer = differ;
        pageDiffer.getClass();
        Object item;
        try {
            // The flag is set only for the duration of the lookup and is cleared in finally, even
            // if get throws.
            pageDiffer.inGetItem = true;
            item = ((PageHolder) pageDiffer.presenter).get(position);
        } finally {
            pageDiffer.inGetItem = false;
        }
        Memo memo = (Memo) item;
        // A null item leaves the holder unbound for this position.
        if (memo != null) {
            historyViewHolder.bind(activity, memo, position);
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        Checks.checkParam("parent", recyclerView);
        j41 companion = HistoryViewHolder.Companion;
        return HolderFactory.create(recyclerView);
    }
}
