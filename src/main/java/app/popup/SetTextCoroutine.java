package app.popup;

import app.async.TaskScope;
import app.coroutine.Resumable;
import app.fn.Action2;
import app.suspend.SuspendBlock;
import app.unit.Done;
import app.util.ResultChecks;
import com.dradevo.allpopup.MainActivity;

/**
 * Suspend block that sets the activity's text once; create copies the captured fields onto a new
 * completion.
 */
public final class SetTextCoroutine extends SuspendBlock implements Action2 {
    public final MainActivity activity;
    public final String text;

    public SetTextCoroutine(MainActivity activity, String text, Resumable completion) {
        super(2, completion);
        this.activity = activity;
        this.text = text;
    }

    public final Resumable create(Object value, Resumable completion) {
        return new SetTextCoroutine(activity, text, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is ignored beyond the cast.
        return ((SetTextCoroutine) create((TaskScope) scope, (Resumable) continuation)).invokeSuspend(Done.INSTANCE);
    }

    public final Object invokeSuspend(Object data) {
        // A failed resume result is rethrown before the activity is touched.
        ResultChecks.throwIfFailure(data);
        activity.setText(text);
        return Done.INSTANCE;
    }
}
