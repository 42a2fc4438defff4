// Stand-in for an androidx.paging internal under the app.flow package (paging's own classes are sealed or final): LoadState.NotLoading (INCOMPLETE: end not reached).
package app.flow;

public final class LoadStatusIdle extends LoadStatus {
    public static final LoadStatusIdle INCOMPLETE = new LoadStatusIdle(false);
    public static final LoadStatusIdle COMPLETE = new LoadStatusIdle(true);

    public LoadStatusIdle(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }
}
