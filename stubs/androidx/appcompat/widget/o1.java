// Stand-in for a shrunk appcompat interface (the served appcompat has no such name): a marker CompositeHandler implements.
package androidx.appcompat.widget;

public interface o1 {
}
