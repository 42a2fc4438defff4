package app.popup;

import app.async.TaskScope;
import app.codec.Preconditions;
import app.coroutine.Resumable;
import app.databinding.MainBinding;
import app.fn.Action2;
import app.suspend.SuspendBlock;
import app.unit.Done;
import app.util.ResultChecks;
import com.dradevo.allpopup.MainActivity;

/**
 * Shows the ad container and hides the placeholder; binding must be set or it throws.
 */
public final class ShowAdCoroutine extends SuspendBlock implements Action2 {
    public final MainActivity activity;

    public ShowAdCoroutine(MainActivity activity, Resumable completion) {
        super(2, completion);
        this.activity = activity;
    }

    public final Resumable create(Object value, Resumable completion) {
        return new ShowAdCoroutine(activity, completion);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((ShowAdCoroutine) create((TaskScope) scope, (Resumable) continuation)).invokeSuspend(Done.INSTANCE);
    }

    public final Object invokeSuspend(Object data) {
        ResultChecks.throwIfFailure(data);
        MainActivity mainActivity = activity;
        MainBinding mainBinding = mainActivity.binding;
        if (mainBinding != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the placeholder takes no layout space.
            mainBinding.adContainer.setVisibility(0);
            // binding is read again rather than reused; each read is null-checked and throws if
            // unset.
            MainBinding mainBinding2 = mainActivity.binding;
            if (mainBinding2 != null) {
                mainBinding2.adPlaceholder.setVisibility(8);

                return Done.INSTANCE;
            }
            Preconditions.throwUninitialized("binding");
            throw null;
        }
        Preconditions.throwUninitialized("binding");
        throw null;
    }
}
