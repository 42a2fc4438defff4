package app.history;

import com.dradevo.allpopup.history.SearchActivity;

import app.codec.Preconditions;
import app.core.Unit;
import app.coroutine.Continuation;
import app.coroutine.internal.SuspendBlock;
import app.function.Function2;
import app.recycler.ItemAdapter;
import app.scope.CoroutineScope;
import app.util.ResultUtils;

import java.util.List;

/**
 * Coroutine block that replaces the adapter's items with the search results and refreshes the
 * list.
 */
public final class SearchResultsUpdater extends SuspendBlock implements Function2 {
  public final SearchActivity activity;
  public final List tags;

  public SearchResultsUpdater(SearchActivity searchActivity, List list,
                                Continuation continuation) {
    // Arity 2 means it is invoked with a scope and a continuation.
    super(2, continuation);
    this.activity = searchActivity;
    this.tags = list;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new SearchResultsUpdater(this.activity, this.tags, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each invoke builds a fresh copy, so runs never share state.
    SearchResultsUpdater searchResultsUpdater = (SearchResultsUpdater) create((CoroutineScope)obj,
    		(Continuation)obj2);
    Unit unit = Unit.INSTANCE;
    searchResultsUpdater.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failed prior result is rethrown here, before the adapter is touched.
    ResultUtils.throwOnFailure(obj);
    SearchActivity searchActivity = this.activity;
    HistoryAdapter historyAdapter = searchActivity.adapter;
    if (historyAdapter == null) {
      Preconditions.throwUninitialized("adapter");
      throw null;
    }
    // Clearing first makes the results replace the old items rather than append. The single notify
    // after addAll redraws the list once.
    historyAdapter.items.clear();
    HistoryAdapter historyAdapter2 = searchActivity.adapter;
    if (historyAdapter2 == null) {
      Preconditions.throwUninitialized("adapter");
      throw null;
    }
    historyAdapter2.items.addAll(this.tags);
    ItemAdapter baseAdapter = searchActivity.adapter;
    if (baseAdapter == null) {
      Preconditions.throwUninitialized("adapter");
      throw null;
    }
    baseAdapter.observable.notifyChanged();
    return Unit.INSTANCE;
  }
}
