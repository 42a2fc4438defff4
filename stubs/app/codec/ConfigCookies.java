// Stand-in for a shrunk ML Kit value type under the name the shrunk code uses: its type only (no members are called).
package app.codec;

public interface ConfigCookies {
}
