/*
 * Handles the add button in the tag dialog. When the input holds text, it turns that text into a
 * chip through HistoryViewHolder.addTagChip, which also appends it to the shared tag list, and
 * then empties the input. That list is the one the dialog's Save listener passes to SaveListJson.
 */
package app.history;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.chip.ChipGroup;

import app.codec.Preconditions;

import java.util.ArrayList;

public final class TagInputClickListener implements View.OnClickListener {
  public final Context context;
  public final EditText input;
  public final ChipGroup chipGroup;
  public final HistoryViewHolder holder;
  public final ArrayList tags;

  public TagInputClickListener(EditText editText, HistoryViewHolder histViewHolder,
                                 Context context, ArrayList tags, ChipGroup chipGroup) {
    this.input = editText;
    this.holder = histViewHolder;
    this.context = context;
    this.tags = tags;
    this.chipGroup = chipGroup;
  }

  @Override
  public final void onClick(View view) {
    EditText editText = this.input;
    Preconditions.checkNotNullParameter("$edit", editText);
    HistoryViewHolder histViewHolder = this.holder;
    Preconditions.checkNotNullParameter("this$0", histViewHolder);
    Context context = this.context;
    Preconditions.checkNotNullParameter("$context", context);
    ArrayList tags = this.tags;
    Preconditions.checkNotNullParameter("$tags", tags);
    ChipGroup chipGroup = this.chipGroup;
    Preconditions.checkNotNullParameter("$chipGroup", chipGroup);
    Editable text = editText.getText();
    Preconditions.checkNotNullExpression("edit.text", text);
    // Empty input is ignored. Text is neither trimmed nor checked against existing tags, so a
    // duplicate or spaces-only entry is added as typed.
    if (text.length() > 0) {
      String tag = editText.getText().toString();
      HistoryViewHolder.addTagChip(context, tag, tags, chipGroup);
      // Clearing the field readies it for the next tag.
      editText.setText("");
    }
  }
}
