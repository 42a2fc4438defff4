// Stand-in for an androidx.paging internal under the app.flow package (paging's own classes are sealed or final): LoadState.Error.
package app.flow;

public final class LoadStatusError extends LoadStatus {
    public final Throwable error;

    public LoadStatusError(Throwable error) {
        super(false);
        this.error = error;
    }
}
