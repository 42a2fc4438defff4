package app.popup;

import android.app.Activity;

public final class PlaceholderLambda extends la.h_2 implements ka.a_2 {

    /**
     * Both arguments are discarded, and invoke() throws whenever it runs.
     */
    public PlaceholderLambda(Activity context, boolean isExpanded) {
        super(0);
    }

    @Override
    public final Object invoke() {
        // always fails with a NullPointerException
        throw null;
    }
}
