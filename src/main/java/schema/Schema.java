package schema;

import android.content.Context;

/**
 * Holds the gate FinishActivity checks before it asks for an in-app review.
 */
public final class Schema {

    /** The shrunk class id the first commit passes (ConstantsHolderB: 29); nothing reads it. */
    public final int kind;

    public Schema(int kind) {
        this.kind = kind;
    }

    /**
     * The first commit does not show what made the review be skipped, so nothing skips it here:
     * the shown_time schedule in FinishActivity alone decides.
     */
    public static boolean skipsReview(Context context) {
        return false;
    }
}
