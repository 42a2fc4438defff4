/*
 * Runs SearchActivity.searchMemos for the captured key on the IO dispatcher and suspends until it
 * returns. Only that call moves to IO; the coroutine itself continues on its own dispatcher
 * afterwards. label is 0 on first entry and 1 when resumed after the switch, and any other value
 * throws.
 */
package app.history;

import com.dradevo.allpopup.history.SearchActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine block for one search edit: the query runs on the IO dispatcher, and searchMemos
 * publishes the results on the main thread.
 */
public final class SearchHistory extends SuspendLambda implements Function2<Object, Object, Object> {
  public int label;
  public final SearchActivity activity;
  public final String key;

  public SearchHistory(SearchActivity searchActivity, String key, Continuation continuation) {
    super(2, continuation);
    this.activity = searchActivity;
    this.key = key;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new SearchHistory(this.activity, this.key, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((SearchHistory) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (this.label) {
      case 0: {
        ResultKt.throwOnFailure(obj);
        SearchActivity searchActivity = this.activity;
        // Copied to locals so the lambda captures the activity and key rather than this coroutine
        // instance.
        String searchKey = this.key;
        this.label = 1;
        Object searched = BuildersKt.withContext(Dispatchers.getIO(),
            (Function2) (scope, continuation) -> SearchActivity.searchMemos(searchActivity, searchKey, (Continuation) continuation), this);
        // When withContext suspends, the marker is returned up the chain; the result of
        // searchMemos is never used, and the block always ends with Unit.
        if (searched == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
          return searched;
        }
        break;
      }
      case 1:
        ResultKt.throwOnFailure(obj);
        break;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    return Unit.INSTANCE;
  }
}
