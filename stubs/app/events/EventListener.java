// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): the on-event listener that CompositeHandler registers (the same as app.analytics.EventListener).
package app.events;

public interface EventListener extends app.analytics.EventListener {
}
