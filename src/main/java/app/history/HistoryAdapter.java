/*
 * Backs the history list with a mutable list of Memo objects. Other classes fill and clear this
 * list directly through the public items field and then call notifyDataSetChanged. Binding casts
 * each holder to HistoryViewHolder and each item to Memo, and view holders come from
 * PopupAdsManager.createMemoViewHolder.
 */
package app.history;

import androidx.fragment.app.FragmentActivity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.codec.Preconditions;
import app.popup2.PopupAdsManager;

import java.util.ArrayList;

public final class HistoryAdapter extends RecyclerView.Adapter {
  public final FragmentActivity activity;
  public final ArrayList items;

  public HistoryAdapter(FragmentActivity activity) {
    Preconditions.checkNotNullParameter("activity", activity);
    this.activity = activity;
    this.items = new ArrayList();
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Object obj = this.items.get(position);
    Preconditions.checkNotNullExpression("data[position]", obj);
    ((HistoryViewHolder)holder).bind(this.activity, (Memo)obj, position);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Preconditions.checkNotNullParameter("parent", parent);
    // The parent is cast to RecyclerView, so this adapter expects to be attached directly to one.
    return PopupAdsManager.createMemoViewHolder((RecyclerView) parent);
  }
}
