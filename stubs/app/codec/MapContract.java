// Stand-in for a shrunk Guava type (Multimap) under the name the shrunk code uses: a marker, no members are called.
package app.codec;

public interface MapContract {
}
