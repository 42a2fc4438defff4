// Stand-in for androidx.paging's HintHandler under an app-side name: the before and after hint holders.
package app.paging;

public class LoadHints {
    public final Object owner;
    public Object before;
    public Object after;

    public LoadHints(Object owner) {
        this.owner = owner;
    }
}
