// Stand-in for a processor type of unknown library origin (only ProcessorConfig names it).
package processing;

public interface Processor {
}
