// Stand-in for androidx.collection's ArrayMap under a renamed package: the same map as SimpleIndexedMap.
package collection;

public class IndexedMap extends SimpleIndexedMap {
}
