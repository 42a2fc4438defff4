/*
 * One shared zero-length byte array for callers that need an empty buffer.
 */
package app.util;

public abstract class EmptyBytes {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
