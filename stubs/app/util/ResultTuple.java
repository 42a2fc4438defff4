// Stand-in for a shrunk ML Kit AutoValue builder under the name the shrunk code uses: the three values it holds.
package app.util;

public class ResultTuple {
    public Object first;
    public Object second;
    public Object third;
}
