// Stand-in for a Guava ListenableFuture name (shrunk library name): the same future type as app.concurrent.Presenter.
package future;

public interface Presenter extends app.concurrent.Presenter {
}
