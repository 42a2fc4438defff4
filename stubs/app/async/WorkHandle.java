// Stand-in for the kotlinx Job under the name the shrunk code uses: isActive only.
package app.async;

public interface WorkHandle {
    boolean isActive();
}
