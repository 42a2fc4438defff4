/*
 * Stores surrounding text and selection bounds in an EditorInfo's extras under the androidx
 * EditorInfoCompat keys, creating the extras Bundle if there is none.
 */
package app.codec;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoSurroundingHelper {

    public static final String[] EMPTY_STRINGS = new String[0];

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int headSel, int endSel) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }

        // Copying into a SpannableStringBuilder means later edits to the caller's text don't
        // change the stored entry; null text stores a null value under the key.
        SpannableStringBuilder sb =
                (charSequence != null) ? new SpannableStringBuilder(charSequence) : null;

        editorInfo.extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                sb
        );

        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                headSel
        );

        editorInfo.extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                endSel
        );
    }
}
