/*
 * Renders one history memo into a row and wires a tap on the row to its popup menu. An image memo
 * shows its file from app storage via Glide, plus a line of hashtags built from its tags, and
 * hides the text view. A text memo shows its text and hides the image and tags. The edit time is
 * formatted with a skeleton that depends on how recent the edit is, localized by
 * getBestDateTimePattern. addTagChip is a shared helper the tag dialog uses to keep a chip group
 * and a tag list in step.
 */
package app.history;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dradevo.allpopup.R;
import com.google.android.gms.internal.ads.j41;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.codec.Preconditions;
import app.popup.MultiClickListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
  public static final j41 Companion = new j41();

  public HistoryViewHolder(View itemView) {
    super(itemView);
  }

  public final void bind(FragmentActivity activity, Memo memo,
                                 int position) {
    Preconditions.checkNotNullParameter("activity", activity);
    View itemView = this.itemView;
    View imageOuter = itemView.findViewById(R.id.image_outer);
    ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
    TextView textView = (TextView) itemView.findViewById(R.id.textView);
    TextView tags = (TextView) itemView.findViewById(R.id.tags);
    String str = memo.fileName;
    if (str != null) {
      imageOuter.setVisibility(View.VISIBLE);
      RequestManager requestManager = Glide.with(activity);
      // The file is resolved under getFilesDir, so fileName is a name relative to the app's
      // private files directory.
      File file = new File(itemView.getContext().getFilesDir(), str);
      requestManager.asDrawable().load(file).override(itemView.getWidth(), imageView.getHeight()).fitCenter().into(imageView);
      textView.setVisibility(View.GONE);
      ArrayList tagsArray = memo.getTags();
      StringBuilder strBuild = new StringBuilder();
      for (Object tag : tagsArray) {
        // Each tag becomes "#tag " with a trailing space. For example, tags [work, idea] give
        // "#work #idea ", with a space after the last tag too.
        strBuild.append("#" + tag + " ");
      }
      String strBuildStr = strBuild.toString();
      Preconditions.checkNotNullExpression("strBuild.toString()", strBuildStr);
      tags.setText(strBuildStr);
      tags.setVisibility(View.VISIBLE);
    } else {
      imageOuter.setVisibility(View.GONE);
      // Holders are recycled, so the image left from a previous image memo is released here.
      imageView.setImageDrawable(null);
      textView.setText(memo.text);
      textView.setVisibility(View.VISIBLE);
      tags.setVisibility(View.GONE);
    }
    // A new listener is set on every bind, so a recycled row opens the menu for the memo and
    // position it now shows.
    itemView.setOnClickListener(new HistoryMenuClickListener(this, memo, position));
    TextView timeView = (TextView) itemView.findViewById(R.id.time);
    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd");
    long currentTimeMillis = System.currentTimeMillis();
    Date date = new Date(currentTimeMillis);
    String today = dayFormat.format(date);
    long editTime = memo.editTime;
    String editDay = dayFormat.format(new Date(editTime));
    // The year strings are compared first. A different year gives "yyyy M/d", the same day gives
    // "a h:mm", and any other day in the same year gives "M/d a h:mm". For example, an edit two
    // days ago in the current year falls into the last case.
    String skeleton = (!Preconditions.areEqual(yearFormat.format(date), yearFormat.format(new Date(editTime)))
                                  ? "yyyy M/d"
                                  : Preconditions.areEqual(today, editDay)
                                    ? "a h:mm"
                                    : "M/d a h:mm"
                                 );
    // The skeleton only names fields; getBestDateTimePattern orders them and adds separators for
    // the default locale, so the displayed layout varies by locale.
    String bestDateTimePatternString = android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(),
                                                                           skeleton);
    String format3 = new SimpleDateFormat(bestDateTimePatternString).format(
          new Date(editTime));
    Preconditions.checkNotNullExpression("formatter.format(Date(time))", format3);
    timeView.setText(format3);
  }

  /**
   * Adds one removable chip and appends str to tags in the same step, so the visible chips and the
   * list start out matching. The close listener receives the chip, the group, the list and the
   * string so that removal can update both.
   */
  public static void addTagChip(Context context, String str, ArrayList tags,
                                 ChipGroup chipGroup) {
    Chip chip = new Chip(context, null);
    chip.setCloseIconVisible(true);
    chip.setText(str);
    tags.add(str);
    chip.setEnsureMinTouchTargetSize(false);
    chip.setOnCloseIconClickListener(new MultiClickListener(1, chip, chipGroup, tags, str));
    chipGroup.addView(chip);
  }
}
