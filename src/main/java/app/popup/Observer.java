/*
 * Callback for keyed events sent through ObserverRegistry, receiving the key and its payload.
 */
package app.popup;

public interface Observer {
    void onEvent(String str, Object obj);
}
