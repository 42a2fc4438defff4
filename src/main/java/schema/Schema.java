/*
 * A static gate that always answers false; the instance and its kind play no part in that answer.
 */
package schema;

import android.content.Context;

/**
 * Holds the gate FinishActivity checks before it asks for an in-app review.
 */
public final class Schema {

    /** The class id ConstantsHolderB passes (29); nothing reads it. */
    public final int kind;

    public Schema(int kind) {
        this.kind = kind;
    }

    /**
     * Nothing skips the review here: the shown_time schedule in FinishActivity alone decides.
     */
    public static boolean skipsReview(Context context) {
        // The context is never read, so any argument, even null, yields false.
        return false;
    }
}
