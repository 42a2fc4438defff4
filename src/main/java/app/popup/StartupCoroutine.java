/*
 * Coroutine launched by MultiTaskCallback when a purchases query returns no purchases; its body
 * makes one call, j41.F.v, passing the billing manager's context and UnitFunction.ZERO_ARG.
 */
package app.popup;

import com.google.android.gms.internal.ads.j41;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingManager repository;

    public StartupCoroutine(BillingManager billingManager, Continuation continuation) {
        super(2, continuation);
        this.repository = billingManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs its body immediately on the calling thread, returning
        // Unit rather than a suspension marker.
        StartupCoroutine coroutine = (StartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the call below is skipped.
        ResultKt.throwOnFailure(obj);
        // Uses the repository's application context, with the no-op UnitFunction as the callback.
        j41.F.v(this.repository.context, UnitFunction.ZERO_ARG);
        return Unit.INSTANCE;
    }
}
