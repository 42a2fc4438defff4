package app.refs;

/**
 * A mutable float shared between a lambda and its creator (the role of Kotlin's Ref.FloatRef).
 */
public final class FloatHolder {
    public float value;
}
