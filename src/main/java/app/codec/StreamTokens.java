/*
 * Holds one shared NamedKey constant labelled RESUME_TOKEN.
 */
package app.codec;

import keys.NamedKey;

public abstract class StreamTokens {
    public static final NamedKey RESUME_TOKEN = new NamedKey("RESUME_TOKEN");
}
