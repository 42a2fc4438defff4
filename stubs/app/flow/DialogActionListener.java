// Stand-in for androidx.paging's LoadType under the app.flow package (its ordinals are used).
package app.flow;

public enum DialogActionListener {
    REFRESH,
    PREPEND,
    APPEND
}
