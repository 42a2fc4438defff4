/*
 * A coroutine body that shows a long "saved" toast on a FinishActivity and finishes without
 * suspending. invoke builds a fresh instance through create for each call and runs invokeSuspend
 * directly. throwOnFailure rethrows any failure passed in as the resumed result before the toast
 * is shown. Toast.makeText needs a thread with a Looper, so the scope that launches this coroutine
 * must run it on such a thread.
 */
package app.popup;

import android.widget.Toast;

import com.dradevo.allpopup.FinishActivity;
import com.dradevo.allpopup.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SavedToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FinishActivity activity;

    public SavedToastCoroutine(FinishActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavedToastCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavedToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Toast.makeText(activity, R.string.saved, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
