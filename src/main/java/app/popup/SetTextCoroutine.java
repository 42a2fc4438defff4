/*
 * Coroutine body that hands a stored string to MainActivity.refreshPriceFromPrefs when launched.
 */
package app.popup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.dradevo.allpopup.MainActivity;

public final class SetTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final String text;

    public SetTextCoroutine(MainActivity activity, String text, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.text = text;
    }

    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance carrying the same activity and text; the create
        // argument is unused.
        return new SetTextCoroutine(activity, text, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((SetTextCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object data) {
        // A failure result is rethrown, and refreshPriceFromPrefs is then not called.
        ResultKt.throwOnFailure(data);
        // The body has no suspension point, so the call runs in one step on the launching scope's
        // dispatcher.
        activity.refreshPriceFromPrefs(text);
        return Unit.INSTANCE;
    }
}
