package ui;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_permissions: the root plus the bindings of its two included layouts.
 */
public final class PermissionsBinding {

    public final Object root, gdpr, permissions;

    // kind and flags are the ids R8 gave this binding when it merged the binding classes; unused.
    public PermissionsBinding(ConstraintLayout root, Object gdpr, Object permissions, int kind, int flags) {
        this.root = root;
        this.gdpr = gdpr;
        this.permissions = permissions;
    }
}
