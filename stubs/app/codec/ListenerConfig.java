// Stand-in for a shrunk library listener config (origin unknown) under the name the shrunk code uses: enabled.
package app.codec;

public class ListenerConfig {
    public boolean enabled;
}
