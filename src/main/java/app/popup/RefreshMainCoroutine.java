package app.popup;

import app.async.TaskScope;
import app.coroutine.Resumable;
import app.fn.Action2;
import app.suspend.SuspendBlock;
import app.unit.Done;
import app.util.ResultChecks;
import com.dradevo.allpopup.MainActivity;

/**
 * Refreshes premium status, ads and views, in that order, from a coroutine.
 */
public final class RefreshMainCoroutine extends SuspendBlock implements Action2 {
    public final MainActivity activity;

    public RefreshMainCoroutine(MainActivity activity, Resumable completion) {
        super(2, completion);
        this.activity = activity;
    }

    public final Resumable create(Object value, Resumable completion) {
        return new RefreshMainCoroutine(activity, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshMainCoroutine) create((TaskScope) scope, (Resumable) continuation)).invokeSuspend(Done.INSTANCE);
    }

    public final Object invokeSuspend(Object data) {
        // A failed resume result is rethrown before any activity state changes.
        ResultChecks.throwIfFailure(data);
        activity.refreshPremiumStatus();
        activity.refreshAds();
        activity.refreshViews();
        return Done.INSTANCE;
    }
}
