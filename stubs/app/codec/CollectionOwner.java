// Stand-in for the value type named in ImmutableEntry's constructor (a shrunk name; any value there): its type only.
package app.codec;

public interface CollectionOwner {
}
