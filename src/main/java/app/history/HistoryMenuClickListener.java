/*
 * Opens the per-row popup menu when a history row is tapped. It anchors a PopupMenu at the row's
 * menu_anchor view and picks the image menu when the memo has a file name, the text menu
 * otherwise. Menu selections go to a HistoryMenuState built with the same holder, memo, position
 * and anchor.
 */
package app.history;

import android.content.Context;
import android.view.View;

import com.dradevo.allpopup.R;

import androidx.appcompat.widget.PopupMenu;

import app.codec.Preconditions;

public final class HistoryMenuClickListener implements View.OnClickListener {
  public final HistoryViewHolder holder;
  public final Memo memo;
  /**
   * The position captured at bind time is forwarded through HistoryMenuState to the save
   * listeners, which report it with the "update_history" notification.
   */
  public final int position;

  public HistoryMenuClickListener(HistoryViewHolder histViewHolder, Memo memo, int position) {
    this.holder = histViewHolder;
    this.memo = memo;
    this.position = position;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int position = this.position;
    HistoryViewHolder histViewHolder = this.holder;
    Preconditions.checkNotNullParameter("this$0", histViewHolder);
    Memo memo = this.memo;
    Preconditions.checkNotNullParameter("$memo", memo);
    View itemView = histViewHolder.itemView;
    View anchor = itemView.findViewById(R.id.menu_anchor);
    Preconditions.checkNotNullExpression("itemView.findViewById(R.id.menu_anchor)", anchor);
    Context context = anchor.getContext();
    PopupMenu popupMenu = new PopupMenu(context, anchor);
    // A non-null fileName marks an image memo; HistoryMenuState handles whichever of its known
    // item ids the chosen menu offers.
    if (memo.fileName != null) {
      popupMenu.getMenuInflater().inflate(R.menu.menu_history_img, popupMenu.getMenu());
    } else {
      popupMenu.getMenuInflater().inflate(R.menu.menu_history_text, popupMenu.getMenu());
    }
    popupMenu.setOnMenuItemClickListener(new HistoryMenuState(histViewHolder, context, memo, position, anchor));
    popupMenu.show();
  }
}
