package app.popup;

import com.google.android.gms.internal.ads.j41;

import app.concurrent.TaskScope;
import app.core.Empty;
import app.coroutine.Resumable;
import app.coroutine.internal.SuspendBlock;
import app.functions.Action2;
import app.util.ResultUtils;

/**
 * Launched after an OK purchase query finds no purchases.
 */
public final class StartupCoroutine extends SuspendBlock implements Action2 {

    public final BillingManager repository;

    public StartupCoroutine(BillingManager billingManager, Resumable continuation) {
        super(2, continuation);
        this.repository = billingManager;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new StartupCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance and runs its body once, synchronously. The result is
        // always unit.
        StartupCoroutine coroutine = (StartupCoroutine) create((TaskScope) obj, (Resumable) obj2);
        Empty unit = Empty.VALUE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Uses the repository's application context, with InitCompleteListener as the callback.
        j41.F.v(this.repository.context, InitCompleteListener.INSTANCE);
        return Empty.VALUE;
    }
}
