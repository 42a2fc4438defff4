/*
 * Packs several unrelated one-argument callbacks into one Function1, choosing behaviour by kind
 * and casting target to what that kind needs: a Continuation or Semaphore for failures, a crop or
 * permissions activity to close, remote config to copy into preferences, a popup service, a string
 * to slice, or an exception factory. The kind and target must agree, because a mismatch fails with
 * ClassCastException on the first invoke.
 */
package app.flow;

import android.content.SharedPreferences;

import androidx.activity.OnBackPressedCallback;

import com.canhub.cropper.CropImageActivity;
import com.dradevo.allpopup.PermissionsActivity;
import com.dradevo.allpopup.PopupService;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.codec.Preconditions;
import app.popup.FeatureFlags;
import app.popup.PopupItem;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.sync.Semaphore;

public final class ActionCallback extends Lambda implements Function1 {

    /**
     * Fixed at construction; kinds 4 to 10 have their own branch in invoke, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Object the chosen kind acts on; its runtime type must match what that kind casts it to.
     */
    public final Object target;

    public ActionCallback(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cause is ignored. Kind 4 resumes with Unit. Every other kind releases a permit.
     */
    public final void handleFailure(Throwable cause) {
        switch (this.kind) {
            case 4: {
                ((Continuation) this.target).resumeWith(Unit.INSTANCE);
                return;
            }
            default: {
                ((Semaphore) this.target).release();
            }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.kind) {
            case 4: {
                // The argument is cast to Throwable only for the call; handleFailure ignores it
                // and resumes target with Unit.
                this.handleFailure(((Throwable) arg));
                return Unit.INSTANCE;
            }
            case 5: {
                // Back-press handler: result code 0 is Activity.RESULT_CANCELED, so the crop
                // screen closes reporting a cancellation.
                Preconditions.checkParameter("$this$addCallback", ((OnBackPressedCallback) arg));
                ((CropImageActivity) this.target).setResult(0);
                ((CropImageActivity) this.target).finish();
                return Unit.INSTANCE;
            }
            case 6: {
                FirebaseRemoteConfig settings = (FirebaseRemoteConfig) this.target;
                SharedPreferences prefs = FeatureFlags.prefs;
                // Preferences must be set up before remote config values arrive, or this check
                // fails.
                Preconditions.checkNotNull(prefs);
                // Long values are narrowed by a plain int cast, which keeps only the low 32 bits.
                // apply() updates the in-memory preferences at once and writes the file later.
                prefs.edit().putInt("opening_ads_interval_min", (((int) settings.getLong("opening_ads_interval_min")))).putInt("REWARDED_AD_HOUR", (((int) settings.getLong("REWARDED_AD_HOUR")))).putBoolean("force_update", settings.getBoolean("force_update")).putBoolean("COLLAPSIBLE_ADS", settings.getBoolean("COLLAPSIBLE_ADS")).apply();
                return Unit.INSTANCE;
            }
            case 7: {
                ((Boolean) arg).booleanValue();
                PermissionsActivity activity = (PermissionsActivity) this.target;
                if(!activity.isDestroyed() && !activity.isFinishing()) {
                    activity.finish();
                }

                return Unit.INSTANCE;
            }
            case 8: {
                PopupItem item = (PopupItem) arg;
                Preconditions.checkParameter("item", item);
                PopupService service = (PopupService) this.target;
                service.toggleTouchable(item);
                return Unit.INSTANCE;
            }
            case 9: {
                IntRange range = (IntRange) arg;
                Preconditions.checkParameter("it", range);
                // IntRange is inclusive at both ends, so range 1..3 on "hello" yields "ell".
                return StringsKt.substring(((CharSequence) this.target), range);
            }
            case 10: {
                Throwable exception = (Throwable) arg;
                Function1 factory = (Function1) this.target;
                Object copy;
                try {
                    Throwable created = (Throwable) factory.invoke(exception);
                    copy = created;
                    // The copy is kept only if its message equals the original's message or the
                    // original's toString(). For IOException("x"), a copy whose message is "x" or
                    // "java.io.IOException: x" is kept, and any other message gives null.
                    if (!Preconditions.areEqual(exception.getMessage(), created.getMessage())
                            && !Preconditions.areEqual(created.getMessage(), exception.toString())) {
                        copy = null;
                    }
                }
                catch (Throwable e) {
                    // A throwing factory is recorded as a failure, so the return below maps it to
                    // null instead of propagating it.
                    copy = ResultKt.createFailure(e);
                }

                return (Throwable) (copy instanceof Result.Failure ? null : copy);
            }
            default: {
                // Kinds outside 4 to 10 treat the argument as a failure, and handleFailure
                // releases one permit on target's Semaphore.
                this.handleFailure(((Throwable) arg));
                return Unit.INSTANCE;
            }
        }
    }

}
