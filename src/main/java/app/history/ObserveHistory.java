/*
 * Collects the history view model's memos flow and submits each PagingData to the activity's
 * adapter. Because collectLatest restarts the submit for every new value, only the newest list
 * finishes loading. The label field records progress: 0 on first entry, 1 after a suspension, and
 * any other value is rejected.
 */
package app.history;

import com.dradevo.allpopup.history.HistoryActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine block that hands each new PagingData of the view model to the list adapter. A newer
 * PagingData cancels the hand-over of the one before.
 */
public final class ObserveHistory extends SuspendLambda implements Function2<Object, Object, Object> {
  public int label;
  public final HistoryActivity activity;

  public ObserveHistory(HistoryActivity historyActivity, Continuation continuation) {
    super(2, continuation);
    this.activity = historyActivity;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new ObserveHistory(this.activity, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((ObserveHistory) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (this.label) {
      case 0: {
        ResultKt.throwOnFailure(obj);
        HistoryActivity historyActivity = this.activity;
        // The adapter is read once, before collection starts, so a later replacement of
        // historyActivity.adapter does not reach this collector.
        MemoListAdapter adapter = historyActivity.adapter;
        this.label = 1;
        Object collected = FlowKt.collectLatest(historyActivity.viewModel.memos,
            (Function2) (pagingData, continuation) -> adapter.submitData((androidx.paging.PagingData) pagingData, (Continuation) continuation), this);
        // On suspension the marker is passed up the chain; the body re-enters later with label 1,
        // which only rethrows a failure or finishes.
        if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
          return collected;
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
