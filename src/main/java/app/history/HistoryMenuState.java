package app.history;

import android.content.Context;
import android.view.View;

/**
 * Carries the row holder, context, memo, adapter position and menu anchor from the click into menu
 * item handling.
 */
public final class HistoryMenuState {
  public final View anchor;
  public final Context context;
  public final Memo memo;
  public final int position;
  public final HistoryViewHolder holder;

  public HistoryMenuState(HistoryViewHolder histViewHolder,
                            Context context, Memo memo, int position, View anchor) {
    this.holder = histViewHolder;
    this.context = context;
    this.memo = memo;
    this.position = position;
    this.anchor = anchor;
  }
}
