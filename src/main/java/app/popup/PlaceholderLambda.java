package app.popup;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderLambda extends Lambda implements Function0 {
    public final boolean isExpanded;

    /**
     * Runs after the ads SDK is ready when the app comes back to the foreground. No app-open ad
     * is shown here, so the splash is updated with isExpanded at once and its timeout dropped.
     */
    public PlaceholderLambda(Activity context, boolean isExpanded) {
        super(0);
        this.isExpanded = isExpanded;
    }

    @Override
    public final Object invoke() {
        ObserverRegistry.INSTANCE.notifyObservers("update_splash", isExpanded);
        ObserverRegistry.INSTANCE.notifyObservers("remove_splash_timeout", isExpanded);
        return Unit.INSTANCE;
    }
}
