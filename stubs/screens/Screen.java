// Stand-in for a shrunk library type (origin unknown) that CompositeListener passes to its listeners: its type only.
package screens;

public interface Screen {
}
