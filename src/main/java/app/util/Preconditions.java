/*
 * Argument and state checks that throw standard exceptions with formatted messages, plus small
 * helpers: a hash mixer, a timestamp converter, a first-failure slot, null-aware string equality
 * and a description of a view's visibility. checkPositionIndex and checkRangeBounds build their
 * messages through badPositionMessage, which chooses wording by whether the index is negative and
 * throws on its own when the size is negative.
 */
package app.util;

import android.view.View;

import app.presentation.Presenter;

import com.google.android.gms.internal.measurement.n3_2;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public abstract class Preconditions {
    public static int mixHash(int value) {
        // Multiplies by one constant, rotates left by 15 bits and multiplies by a second constant;
        // the products are truncated to int, so they wrap. An input of 0 gives 0.
        return (int) (461845907L * Integer.rotateLeft((int) ((value * -862048943L)), 15));
    }

    // Converts seconds since 1904-01-01 to a Date.
    public static Date toDate(long timestamp) {
        // The offset moves the count to the Unix epoch, then the result is scaled to milliseconds;
        // 2082844800 gives Date(0).
        long adjustedTimestamp = 1000L * (timestamp + -2082844800L);
        return new Date(adjustedTimestamp);
    }

    public static void checkElementIndex(int index, int size) {
        // Valid indices run from 0 to size minus 1, so index 0 with size 0 fails. A negative size
        // is reported only when the index is not negative.
        if (index < 0 || index >= size) {
            String errorMessage;

            if (index < 0) {
                errorMessage = FutureWireUtil.formatMessage("%s (%s) must not be negative", "index", index);
            } else {
                if (size < 0) {
                    throw new IllegalArgumentException(n3_2.d("negative size: ", size));
                }

                errorMessage = FutureWireUtil.formatMessage("%s (%s) must be less than size (%s)", "index", index, size);
            }

            throw new IndexOutOfBoundsException(errorMessage);
        }
    }

    // Stores the exception only if none is set yet, retrying while the slot is still empty.
    public static void setFirstFailure(AtomicReference atomicReference, RuntimeException exception) {
        while (true) {
            if (atomicReference.compareAndSet(null, exception)) {
                return;
            }

            // A failed compareAndSet with a non-null slot means an earlier failure won, and this
            // exception is dropped.
            if (atomicReference.get() != null) {
                return;
            }
        }
    }

    public static boolean equalStrings(String a, String b) {
        // Identity covers the case of two nulls; a null against a non-null is unequal.
        if (a == b) {
            return true;
        }

        if (a == null) {
            return false;
        }

        if (a.equals(b)) {
            return true;
        }

        return false;
    }

    public static int hashOrZero(Object value) {
        // A null is hashed as 0, and mixHash(0) is 0, so all null keys share a bucket.
        return mixHash(value == null ? 0 : value.hashCode());
    }

    public static String describeViewState(View view) {
        if (view.isAttachedToWindow()) {
            int visibility = view.getVisibility();

            // 8 and 4 are View.GONE and View.INVISIBLE; null is returned only for an attached,
            // visible view whose alpha is not exactly 0.
            if (visibility == 8) {
                return "viewGone";
            }

            if (visibility == 4) {
                return "viewInvisible";
            }

            if (visibility != 0) {
                return "viewNotVisible";
            }

            if (view.getAlpha() == 0.0F) {
                return "viewAlphaZero";
            }

            return null;
        }

        return "notAttached";
    }

    public static void checkPositionIndex(int index, int size) {
        // Unlike checkElementIndex, an index equal to size passes.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionMessage(index, "index", size));
        }
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullWithArg(String message, Presenter metaData, Object object) {
        // Only metaData is tested; object serves only to fill the message.
        if (metaData != null) {
            return;
        }

        throw new NullPointerException(FutureWireUtil.formatMessage(message, object));
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkRangeBounds(int start, int end, int size) {
        // Accepts 0 <= start <= end <= size. The message names the first bad bound; start 2, end 1
        // and size 5 report end before start.
        if (start < 0 || end < start || end > size) {
            String errorMsg;

            if (start < 0 || start > size) {
                errorMsg = badPositionMessage(start, "start index", size);
            } else if (end < 0 || end > size) {
                errorMsg = badPositionMessage(end, "end index", size);
            } else {
                errorMsg = FutureWireUtil.formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }

            throw new IndexOutOfBoundsException(errorMsg);
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static String badPositionMessage(int index, String label, int size) {
        if (index < 0) {
            return FutureWireUtil.formatMessage("%s (%s) must not be negative", label, index);
        } else if (size < 0) {
            throw new IllegalArgumentException(n3_2.d("negative size: ", size));
        } else {
            return FutureWireUtil.formatMessage("%s (%s) must not be greater than size (%s)", label, index, size);
        }
    }
}
