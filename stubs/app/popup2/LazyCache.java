// Stand-in for a shrunk ML Kit LazyInstanceMap under the name the shrunk code uses (kind = R8 class id; kind 2 makes LoggingClients): one instance per key, made on first use.
package app.popup2;

import app.codec.FirelogOptions;
import app.codec.LoggingClient;

import java.util.HashMap;

public final class LazyCache {
    public final int kind;
    public final HashMap instances = new HashMap();

    public LazyCache(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind and always builds a LoggingClient, where ML Kit defers to create.
     */
    public synchronized Object obtain(Object key) {
        Object instance = this.instances.get(key);
        if (instance == null) {
            instance = new LoggingClient((FirelogOptions) key);
            this.instances.put(key, instance);
        }
        return instance;
    }
}
