/*
 * Reacts to finished edits of the search field. An empty query clears the result list and
 * refreshes it at once. Any other query launches a SearchHistory task on the main scope with the
 * current text. The other two TextWatcher callbacks do nothing.
 */
package app.history;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.dradevo.allpopup.history.SearchActivity;

import app.codec.Preconditions;
import app.popup.AppScopes;
import app.util.CoroutineLaunch;

import databinding.ActivitySearchBinding;

public final class SearchTextWatcher implements TextWatcher {
  public final SearchActivity activity;

  public SearchTextWatcher(SearchActivity searchActivity) {
    this.activity = searchActivity;
  }

  @Override // android.text.TextWatcher
  public final void afterTextChanged(Editable editable) {
    ActivitySearchBinding searchBinding = this.activity.binding;
    if (searchBinding == null) {
      Preconditions.throwUninitialized("binding");
      throw null;
    }
    String query = searchBinding.search.getText().toString();
    // An empty query is handled here without any search, which leaves the list empty.
    if (query.length() == 0) {
      HistoryAdapter historyAdapter = this.activity.adapter;
      if (historyAdapter == null) {
        Preconditions.throwUninitialized("adapter");
        throw null;
      }
      historyAdapter.items.clear();
      RecyclerView.Adapter baseAdapter = this.activity.adapter;
      if (baseAdapter == null) {
        Preconditions.throwUninitialized("adapter");
        throw null;
      }
      baseAdapter.notifyDataSetChanged();
      return;
    }
    // A separate SearchHistory task is launched for each non-empty change, carrying the query
    // exactly as it reads at this moment.
    CoroutineLaunch.launch(AppScopes.mainScope, null, 0, new SearchHistory(this.activity, query, null), 3);
  }

  @Override // android.text.TextWatcher
  public final void beforeTextChanged(CharSequence charSequence, int start, int count,
                                          int after) {
  }

  @Override // android.text.TextWatcher
  public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }
}
