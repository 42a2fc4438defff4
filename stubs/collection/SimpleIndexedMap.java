// Stand-in for androidx.collection's SimpleArrayMap under a renamed package: a map whose count follows its size.
package collection;

import java.util.LinkedHashMap;

public class SimpleIndexedMap extends LinkedHashMap {
    public int count;

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        count = size();
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = super.remove(key);
        count = size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        count = 0;
    }
}
