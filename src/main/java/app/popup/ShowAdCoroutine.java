/*
 * Coroutine body that changes the visibility of MainActivity's ad frame when it runs. A missing
 * binding ends in an exception rather than a silent skip.
 */
package app.popup;

import app.codec.Preconditions;
import com.dradevo.allpopup.MainActivity;
import databinding.ActivityMainBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ShowAdCoroutine(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new ShowAdCoroutine(activity, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((ShowAdCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object data) {
        ResultKt.throwOnFailure(data);
        MainActivity mainActivity = activity;
        // binding is read from the activity when the body runs, so the coroutine must not run
        // before the activity has set it.
        ActivityMainBinding mainBinding = mainActivity.binding;
        if (mainBinding != null) {
            mainBinding.adFrame.setVisibility(0);
            ActivityMainBinding mainBinding2 = mainActivity.binding;
            // binding is read and checked a second time; when it is non-null the body returns
            // Unit.
            if (mainBinding2 != null) {
                // The main layout has no ad placeholder view (only ad_frame), so there is nothing to hide.

                return Unit.INSTANCE;
            }
            Preconditions.throwUninitialized("binding");
            throw null;
        }
        // If throwUninitialized returns, throw null raises a NullPointerException, so this path
        // always ends in an exception.
        Preconditions.throwUninitialized("binding");
        throw null;
    }
}
