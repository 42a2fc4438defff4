// Stand-in for an androidx.paging internal under the app.flow package (paging's own classes are sealed or final): LoadStates (refresh, prepend, append; IDLE all incomplete).
package app.flow;

public final class DismissListener {
    public static final DismissListener IDLE = new DismissListener(LoadStatusIdle.INCOMPLETE, LoadStatusIdle.INCOMPLETE, LoadStatusIdle.INCOMPLETE);

    public final LoadStatus refresh;
    public final LoadStatus prepend;
    public final LoadStatus append;

    public DismissListener(LoadStatus refresh, LoadStatus prepend, LoadStatus append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }
}
