// Stand-in for a shrunk library base class (a named span with begin/advance/seek/close) (no package serves this name): only the members the first-commit app/util files call.
package app.util;

public abstract class TagSpan {
    public final String tag;

    public TagSpan(String tag) {
        this.tag = tag;
    }

    public abstract void onBegin();

    public abstract void close();

    public abstract void onAdvance(long value);

    public abstract void onSeek(long value);
}
