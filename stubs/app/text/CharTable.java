// Stand-in for a library character table under an app-side name (origin unknown; only chars is read).
package app.text;

public final class CharTable {
    public static final char[] chars = new char[0];
}
