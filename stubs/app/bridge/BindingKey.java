// Stand-in for a Dagger map key under an app-side name (used as a class key only).
package app.bridge;

public final class BindingKey {
}
