/*
 * Bridges a Google Play services task success callback to a Kotlin Function1 by invoking it with
 * the task's result.
 */
package app.popup;

import app.codec.Preconditions;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to OnSuccessListener; every mode does the same thing, passing the result through
 * unchanged.
 */
public final class CallbackConsumer implements OnSuccessListener {
    /**
     * Any int is accepted; values other than 0, 1 and 2 fall to the default branch.
     */
    public final int mode;
    public final Function1 callback;

    public CallbackConsumer(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        Function1 action = callback;
        switch (mode) {
            case 0:
                // The callback is null-checked on each success rather than at construction, so a
                // null Function1 fails only when a result arrives.
                Preconditions.checkParameterNotNull("$tmp0", action);
                // Whatever invoke returns is discarded.
                action.invoke(result);
                break;
            case 1:
                Preconditions.checkParameterNotNull("$tmp0", action);
                action.invoke(result);
                break;
            case 2:
                Preconditions.checkParameterNotNull("$tmp0", action);
                action.invoke(result);
                break;
            default:
                Preconditions.checkParameterNotNull("$tmp0", action);
                action.invoke(result);
                break;
        }
    }
}
