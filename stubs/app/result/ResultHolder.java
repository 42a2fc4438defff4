// Stand-in for a Google Mobile Ads internal (a flag and a value) (no package serves this name): only the members the first-commit app/util files call.
package app.result;

public final class ResultHolder {
    public final boolean ok;
    public final Object value;

    public ResultHolder(boolean ok, Object value) {
        this.ok = ok;
        this.value = value;
    }
}
