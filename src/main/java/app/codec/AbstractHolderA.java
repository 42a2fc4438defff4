/*
 * Declares an empty abstract class that adds no fields or methods of its own.
 */
package app.codec;

public abstract class AbstractHolderA {
}
