/*
 * Names three kinds of change: an item becoming a placeholder, a placeholder becoming an item, and
 * a placeholder's position moving.
 */
package app.flow;

public enum PlaceholderChange {

    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_TO_ITEM,
    PLACEHOLDER_POSITION_CHANGE

}
