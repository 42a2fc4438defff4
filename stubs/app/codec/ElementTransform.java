// Stand-in for Guava's Function under a shrunk name (no package serves this name): only the members the first-commit app/util files call.
package app.codec;

public interface ElementTransform {
    Object apply(Object input);
}
