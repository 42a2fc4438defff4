/*
 * Coroutine body launched by PremiumChecker that brings MainActivity in line with premium state:
 * it updates the premium views, releases ads, then updates the rewarded button.
 */
package app.popup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.dradevo.allpopup.MainActivity;

public final class RefreshMainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public RefreshMainCoroutine(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance for the same activity; the create argument is unused.
        return new RefreshMainCoroutine(activity, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshMainCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object data) {
        // A failure result is rethrown before any activity call is made.
        ResultKt.throwOnFailure(data);
        // The three calls run in this order in one step, with no suspension between them.
        activity.updatePremiumVisibility();
        activity.releaseAds();
        activity.updateRewardedButton();
        return Unit.INSTANCE;
    }
}
