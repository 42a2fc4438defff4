package app.popup;

import app.codec.Preconditions;
import app.fn.Action1;
import app.tasks.ResultListener;

/**
 * Adapts an Action1 to ResultListener; every mode does the same thing, passing the result through
 * unchanged.
 */
public final class CallbackConsumer implements ResultListener {
    public final int mode;
    public final Action1 callback;

    public CallbackConsumer(int mode, Action1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        Action1 action = callback;
        switch (mode) {
            case 0:
                // callback must be non-null; it is checked on each result, not in the constructor.
                Preconditions.checkParameterNotNull("$tmp0", action);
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
