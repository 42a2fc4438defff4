// Stand-in for androidx.collection's ArrayMap under an app-side name: joins the served ArrayMap.
package app.collection;

public class SmallMap extends androidx.collection.ArrayMap {
    public SmallMap(int capacity) {
        super(capacity);
    }
}
