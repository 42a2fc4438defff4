/*
 * Serves two buttons on the search screen, chosen by mode: mode 0 finishes the activity, and any
 * other mode clears the text in the search field.
 */
package app.history;

import android.view.View;

import com.dradevo.allpopup.history.SearchActivity;

import app.codec.Preconditions;

import databinding.ActivitySearchBinding;

public final class SearchClickListener implements View.OnClickListener {
  public final int mode;
  public final SearchActivity activity;

  public SearchClickListener(SearchActivity searchActivity, int mode) {
    this.mode = mode;
    this.activity = searchActivity;
  }

  @Override
  public final void onClick(View view) {
    int mode = this.mode;
    SearchActivity searchActivity = this.activity;
    switch (mode) {
      case 0 : {
        Preconditions.checkNotNullParameter("this$0", searchActivity);
        searchActivity.finish();
      }
      return;
      default : {
        Preconditions.checkNotNullParameter("this$0", searchActivity);
        ActivitySearchBinding searchBinding = searchActivity.binding;
        // binding is set during activity setup; a click before that throws through
        // throwUninitialized.
        if (searchBinding == null) {
          Preconditions.throwUninitialized("binding");
          throw null;
        }
        searchBinding.search.getText().clear();
      }
    }
  }
}
