/*
 * Ties one root layout to two nested binding objects. One of them is typed MemoDao, and only the
 * caller's argument order decides which object lands in which field.
 */
package ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.history.MemoDao;
import binding.GdprBinding;

/**
 * View binding of activity_permissions: the root plus the bindings of its two included layouts.
 */
public final class PermissionsBinding {

    public final ConstraintLayout root;
    public final GdprBinding gdpr;
    /**
     * Stored as given, with no null check.
     */
    public final MemoDao permissions;

    // kind and flags are the ids R8 gave this binding when it merged the binding classes; unused.
    public PermissionsBinding(ConstraintLayout root, GdprBinding gdpr, MemoDao permissions, int kind, int flags) {
        this.root = root;
        this.gdpr = gdpr;
        this.permissions = permissions;
    }
}
