// Stand-in for an androidx.paging internal under the app.flow package (paging's own classes are sealed or final): LoadState.
package app.flow;

public abstract class LoadStatus {
    public final boolean endOfPaginationReached;

    protected LoadStatus(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }
}
