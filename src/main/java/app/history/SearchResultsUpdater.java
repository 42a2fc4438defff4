/*
 * Replaces the search screen's list contents with a finished result list as one coroutine step. It
 * clears the adapter's items, adds all results and calls notifyDataSetChanged. invoke builds a
 * fresh instance for the given continuation, runs its body at once and returns Unit.
 */
package app.history;

import com.dradevo.allpopup.history.SearchActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.codec.Preconditions;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SearchResultsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SearchActivity activity;
  public final List results;

  public SearchResultsUpdater(SearchActivity searchActivity, List list,
                                Continuation continuation) {
    super(2, continuation);
    this.activity = searchActivity;
    this.results = list;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new SearchResultsUpdater(this.activity, this.results, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    SearchResultsUpdater searchResultsUpdater = (SearchResultsUpdater) create((CoroutineScope)obj,
    		(Continuation)obj2);
    Unit unit = Unit.INSTANCE;
    searchResultsUpdater.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the value it is resumed with is a failure, so a failed resumption never touches
    // the adapter.
    ResultKt.throwOnFailure(obj);
    SearchActivity searchActivity = this.activity;
    HistoryAdapter historyAdapter = searchActivity.adapter;
    // Each access re-reads activity.adapter and throws if it was never set, so the activity must
    // create its adapter before results arrive.
    if (historyAdapter == null) {
      Preconditions.throwUninitialized("adapter");
      throw null;
    }
    historyAdapter.items.clear();
    HistoryAdapter historyAdapter2 = searchActivity.adapter;
    if (historyAdapter2 == null) {
      Preconditions.throwUninitialized("adapter");
      throw null;
    }
    historyAdapter2.items.addAll(this.results);
    RecyclerView.Adapter baseAdapter = searchActivity.adapter;
    if (baseAdapter == null) {
      Preconditions.throwUninitialized("adapter");
      throw null;
    }
    // A full refresh is used because the item count can change arbitrarily between searches.
    baseAdapter.notifyDataSetChanged();
    return Unit.INSTANCE;
  }
}
