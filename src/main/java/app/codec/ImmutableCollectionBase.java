/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.codec;

public abstract class ImmutableCollectionBase {
}
