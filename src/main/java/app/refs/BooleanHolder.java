package app.refs;

/**
 * A mutable boolean shared between a lambda and its creator (the role of Kotlin's Ref.BooleanRef).
 */
public final class BooleanHolder {
    public boolean value;
}
