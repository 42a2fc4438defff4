// Stand-in for Guava's ListenableFuture under a shrunk name (no package serves this name): only the members the first-commit app/util files call.
package app.concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public interface Presenter extends ListenableFuture {
}
