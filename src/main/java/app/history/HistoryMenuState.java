/*
 * Dispatches the selections from a history row's popup menu. The text and tags items open
 * AlertDialogs whose Save buttons are MemoEditDialogListener instances carrying the memo and row
 * position. The float item hands the memo's image file and text to PopupService through static
 * CacheConfig fields and a start intent. The delete item asks for confirmation and hands off to
 * DeleteMemoListener.
 */
package app.history;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.PopupMenu;

import com.dradevo.allpopup.PopupService;
import com.dradevo.allpopup.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;

import app.popup.DismissClickListener;
import app.util.CacheConfig;

import java.io.File;
import java.util.ArrayList;

public final class HistoryMenuState implements PopupMenu.OnMenuItemClickListener {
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

  @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
  public final boolean onMenuItemClick(MenuItem menuItem) {
        HistoryViewHolder holder = this.holder;
        Memo memo = this.memo;
        View view = this.anchor;
        int itemId = menuItem.getItemId();
        Context context = this.context;
        int position = this.position;
        if (itemId == R.id.menu_text) {
            // The layout is inflated without a parent because the AlertDialog attaches it through
            // setView.
            View root = LayoutInflater.from(context).inflate(R.layout.dialog_text_edit, null);
            // The EditText itself goes to the save listener, which reads it only when Save is
            // pressed, so memo.text is unchanged if the dialog is cancelled.
            EditText editText = ((TextInputLayout) root.findViewById(R.id.text)).getEditText();
            editText.setText(memo.text);
            new AlertDialog.Builder(context).setView(root).setNegativeButton(android.R.string.cancel, new DismissClickListener(5))
                    .setPositiveButton(R.string.capture_save, new MemoEditDialogListener(memo, editText, position, context)).show();
        } else if (itemId == R.id.menu_tags) {
            View root = LayoutInflater.from(context).inflate(R.layout.dialog_text_tags, null);
            ChipGroup chipGroup = (ChipGroup) root.findViewById(R.id.chips);
            EditText tagEdit = (EditText) root.findViewById(R.id.edit);
            View addButton = root.findViewById(R.id.add);
            // The list starts empty and addTagChip fills it as each of the memo's tags becomes a
            // chip. The add button, each chip's close listener and the Save listener all receive
            // this same list. Cancel never passes it on.
            ArrayList tags = new ArrayList<>();
            for (String tag : (ArrayList<String>) memo.getTags()) {
                HistoryViewHolder.addTagChip(context, tag, tags, chipGroup);
            }
            addButton.setOnClickListener(new TagInputClickListener(tagEdit, holder, context, tags, chipGroup));
            new AlertDialog.Builder(context).setView(root).setNegativeButton(android.R.string.cancel, new DismissClickListener(6))
                    .setPositiveButton(R.string.capture_save, new MemoEditDialogListener(position, memo, tags, context)).show();
        } else if (itemId == R.id.menu_float) {
            Intent intent = new Intent("action_show");
            String imageName = memo.fileName;
            // Text-only memos have no file name, so cacheDir is set to null for them.
            File imageFile = imageName != null ? new File(context.getFilesDir(), imageName) : null;
            String text = memo.text;
            // These static fields are written before startService, so they are in place when the
            // intent is delivered. enabled marks the memo as already in the history.
            CacheConfig.cacheDir = imageFile;
            CacheConfig.cacheName = text;
            CacheConfig.enabled = true;
            View itemView = holder.itemView;
            intent.setClass(itemView.getContext(), PopupService.class);
            itemView.getContext().startService(intent);
        } else if (itemId == R.id.menu_delete) {
            // The confirmation dialog uses the anchor view's context, and DeleteMemoListener keeps
            // that context to run the deletion once Save is chosen.
            Context viewContext = view.getContext();
            new AlertDialog.Builder(viewContext).setMessage(R.string.delete_detail)
                    .setNegativeButton(android.R.string.cancel, new DismissClickListener(4))
                    .setPositiveButton(R.string.delete, new DeleteMemoListener(viewContext, memo)).show();
        }
        // Returning false reports the item as not consumed to PopupMenu; each branch above has
        // already started its dialog or service.
        return false;
  }
}
