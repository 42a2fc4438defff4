/*
 * Confirms deletion of a history memo. When the dialog's positive button is pressed, it launches a
 * DeleteItemFiles task on the IO coroutine scope with the captured context and memo, so the click
 * returns without waiting for the deletion.
 */
package app.history;

import android.content.Context;
import android.content.DialogInterface;

import app.codec.Preconditions;
import app.popup.AppScopes;
import app.util.CoroutineLaunch;

public final class DeleteMemoListener implements DialogInterface.OnClickListener {
  public final Context context;
  public final Memo memo;

  public DeleteMemoListener(Context context, Memo memo) {
    this.context = context;
    this.memo = memo;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int which) {
    Context context = this.context;
    Preconditions.checkNotNullParameter("$context", context);
    Memo memo = this.memo;
    Preconditions.checkNotNullParameter("$memo", memo);
    CoroutineLaunch.launch(AppScopes.ioScope, null, 0, new DeleteItemFiles(context, memo, null), 3);
  }
}
