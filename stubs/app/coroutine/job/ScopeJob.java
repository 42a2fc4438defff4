// Stand-in for kotlinx's Job under a shrunk name (no package serves this name): only the members the first-commit app/util files call.
package app.coroutine.job;

public interface ScopeJob {
    boolean isActive();
}
