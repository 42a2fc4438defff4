package app.refs;

/**
 * A mutable int shared between a lambda and its creator (the role of Kotlin's Ref.IntRef).
 */
public final class IntHolder {
    public int value;
}
