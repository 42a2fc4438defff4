// Stand-in for appcompat's MenuBuilder under an app-side name (the menu whose callbacks MenuHolder gets; no members used).
package app.menu;

public interface ActionListener {
}
