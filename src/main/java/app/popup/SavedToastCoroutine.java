package app.popup;

import android.widget.Toast;

import com.dradevo.allpopup.FinishActivity;
import com.dradevo.allpopup.R;

import app.util.z8_2;

/**
 * Coroutine that shows the "saved" toast. Its body has no suspension point, so it finishes in one
 * step.
 */
public final class SavedToastCoroutine extends ga.g_2 implements ka.p_2 {
    public final FinishActivity activity;

    public SavedToastCoroutine(FinishActivity activity, ea.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ea.e_2 create(Object obj, ea.e_2 continuation) {
        return new SavedToastCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built on every call. The first argument is only cast, not stored.
        return ((SavedToastCoroutine) create((sa.x_2) obj, (ea.e_2) obj2)).invokeSuspend(ba.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z8_2.m(obj);
        Toast.makeText(activity, R.string.saved, Toast.LENGTH_LONG).show();
        return ba.j_2.a;
    }
}
