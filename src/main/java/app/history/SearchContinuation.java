/*
 * Holds the suspended state of SearchActivity.searchMemos between resumptions. Resuming stores the
 * result, sets the top bit of label and calls searchMemos again with this same continuation.
 */
package app.history;

import com.dradevo.allpopup.history.SearchActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final SearchActivity activity;
  public SearchActivity searchActivity;

  public SearchContinuation(SearchActivity searchActivity,
                               Continuation continuation) {
    super(continuation);
    this.activity = searchActivity;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return SearchActivity.searchMemos(this.activity, null, this);
  }
}
