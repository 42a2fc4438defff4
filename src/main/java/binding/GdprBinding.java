package binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout_gdpr (the consent view of the permissions screen).
 */
public final class GdprBinding {

    public final ConstraintLayout root;

    public final ProgressBar progress;

    // kind is the id R8 gave this binding when it merged the binding classes; it is not used.
    public GdprBinding(ConstraintLayout root, int kind, ProgressBar progress) {
        this.root = root;
        this.progress = progress;
    }
}
