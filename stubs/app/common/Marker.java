// Stand-in for a shrunk kotlinx-coroutines internal (Symbol) under the name the shrunk code uses: a named marker value.
package app.common;

public class Marker {
    public final String symbol;

    public Marker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + this.symbol + ">";
    }
}
