// Stand-in for a shrunk Guava ImmutableList under another name the shrunk code uses (see ImmutableSequence): it adds nothing.
package app.codec;

public abstract class RegularImmutableList extends ImmutableSequence {
}
