/*
 * A shared TagSpan with the tag "unusedTag" whose begin, close, advance and seek hooks all do
 * nothing.
 */
package app.util;

public final class UnusedTagSpan extends TagSpan {
    public static final UnusedTagSpan INSTANCE = new UnusedTagSpan();

    public UnusedTagSpan() {
        super("unusedTag");
    }

    @Override
    public final void onBegin() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onAdvance(long value) {
    }

    @Override
    public final void onSeek(long value) {
    }
}
