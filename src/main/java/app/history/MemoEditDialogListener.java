/*
 * Handles the Save button of the two memo edit dialogs, with the mode fixed by the constructor
 * used. Mode 0 copies the EditText's text into memo.text and launches SaveItem. Mode 1 launches
 * SaveListJson with the edited tag list. Both post "update_history" with the row id to
 * ObserverRegistry right after launching, without waiting for the save on the IO scope to finish.
 */
package app.history;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import app.codec.Preconditions;
import app.popup.AppScopes;
import app.popup.ObserverRegistry;
import app.util.CoroutineLaunch;

import java.util.ArrayList;

public final class MemoEditDialogListener implements DialogInterface.OnClickListener {
  public final int mode;
  public final Memo memo;
  /**
   * Holds an EditText in mode 0 and an ArrayList of tags in mode 1; onClick casts it according to
   * mode.
   */
  public final Object payload;
  public final Context context;
  public final int id;

  public MemoEditDialogListener(Memo memo, EditText editText, int id, Context context) {
    this.mode = 0;
    this.memo = memo;
    this.payload = editText;
    this.id = id;
    this.context = context;
  }

  public MemoEditDialogListener(int id, Memo memo, ArrayList arrayList, Context context) {
    this.mode = 1;
    this.id = id;
    this.memo = memo;
    this.payload = arrayList;
    this.context = context;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int which) {
    int mode = this.mode;
    int id = this.id;
    Context context = this.context;
    Memo memo = this.memo;
    Object payloadValue = this.payload;
    switch (mode) {
      case 0 : {
        EditText editText = (EditText) payloadValue;
        Preconditions.checkNotNullParameter("$memo", memo);
        Preconditions.checkNotNullParameter("$edit", editText);
        Preconditions.checkNotNullParameter("$context", context);
        String text = editText.getText().toString();
        Preconditions.checkNotNullParameter("<set-?>", text);
        // The memo object itself is changed here, so the same Memo shown by the adapter holds the
        // new text before SaveItem runs.
        memo.text = text;
        CoroutineLaunch.launch(AppScopes.ioScope, null, 0, new SaveItem(context, memo, null), 3);
        ObserverRegistry.INSTANCE.notifyObservers("update_history", id);
      }
      break;
      // Only the tags constructor sets mode 1, so it reaches this branch. Here memo.text is left
      // alone and the tag list goes only to SaveListJson.
      default : {
        ArrayList tags = (ArrayList) payloadValue;
        Preconditions.checkNotNullParameter("$memo", memo);
        Preconditions.checkNotNullParameter("$tags", tags);
        Preconditions.checkNotNullParameter("$context", context);
        CoroutineLaunch.launch(AppScopes.ioScope, null, 0, new SaveListJson(memo, tags, context, null), 3);
        ObserverRegistry.INSTANCE.notifyObservers("update_history", id);
      }
      break;
    }
  }
}
