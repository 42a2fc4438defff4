// Stand-in for a shrunk ML Kit AutoValue builder under the name the shrunk code uses (TypedPair): type and count.
package builders;

public class TypedPairBuilder {
    public Object type;
    public Object count;
}
