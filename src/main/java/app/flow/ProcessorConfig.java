/*
 * Immutable holder pairing a Processor with an enabled flag, both set once by the constructor.
 */
package app.flow;

import processing.Processor;

public final class ProcessorConfig {

    public final boolean enabled;
    public final Processor processor;

    public ProcessorConfig(Processor processor, boolean enabled) {
        this.processor = processor;
        this.enabled = enabled;
    }

}
