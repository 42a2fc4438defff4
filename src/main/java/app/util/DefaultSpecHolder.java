/*
 * Builds one shared SpecFactory, with argument 29, when the class loads.
 */
package app.util;

public abstract class DefaultSpecHolder {
    public static final SpecFactory DEFAULT;

    static {
        DEFAULT = new SpecFactory(29);
    }
}
