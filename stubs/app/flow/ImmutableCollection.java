// Stand-in for an androidx.paging internal under the app.flow package (paging's own classes are sealed or final): CombinedLoadStates.
package app.flow;

public final class ImmutableCollection {
    public final LoadStatus refresh;
    public final LoadStatus prepend;
    public final LoadStatus append;
    public final DismissListener source;
    public final DismissListener mediator;

    public ImmutableCollection(LoadStatus refresh, LoadStatus prepend, LoadStatus append, DismissListener source, DismissListener mediator) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
        this.source = source;
        this.mediator = mediator;
    }
}
