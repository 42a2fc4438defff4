package app.history;

import android.content.Context;
import android.view.View;

import com.dradevo.allpopup.R;

import app.codec.Preconditions;
import app.menu.ConfigBuilder;
import app.view.AppMenuInflater;
import app.view.menu.MenuBuilder;
import app.view.menu.PopupHelper;

/**
 * Opens the row's popup menu, anchored at the row's menu_anchor view instead of the whole row.
 */
public final class HistoryMenuClickListener implements View.OnClickListener {
  public final HistoryViewHolder holder;
  public final Memo memo;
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
    ConfigBuilder configBuilder = new ConfigBuilder(context, anchor);
    // A memo with a file name is an image memo and gets the image menu. Otherwise it gets the text
    // menu.
    if (memo.fileName != null) {
      new AppMenuInflater((Context) configBuilder.context).inflate(R.menu.menu_history_img, (MenuBuilder) configBuilder.menu);
    } else {
      new AppMenuInflater((Context) configBuilder.context).inflate(R.menu.menu_history_text, (MenuBuilder) configBuilder.menu);
    }
    // The item handler receives the anchor and adapter position so that actions apply to this row.
    configBuilder.menuItemClickListener = new HistoryMenuState(histViewHolder, context, memo, position, anchor);
    PopupHelper popupHelper = (PopupHelper) configBuilder.popupHelper;
    // The popup opens only when it is not already showing. A missing anchor throws instead of
    // failing silently.
    if (!popupHelper.isShowing()) {
      if (popupHelper.anchorView == null) {
        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
      }
      popupHelper.showPopup(0, 0, false, false);
    }
  }
}
