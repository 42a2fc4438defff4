// Stand-in for a Dagger multibinding entry under an app-side name: its value.
package app.bridge;

public class Binding {
    public Object value;
}
