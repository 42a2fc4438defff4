/*
 * Declares the per-position comparisons a list diff needs: same item, same contents and a change
 * payload for an old and new index.
 */
package app.util;

public abstract class ListDiffCallback {

    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

    public abstract Object getChangePayload(int oldItemPosition, int newItemPosition);
}
