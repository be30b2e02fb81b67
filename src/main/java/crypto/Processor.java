/*
 * Abstract base whose subclasses each handle one ProcessorInput through process.
 */
package crypto;

public abstract class Processor {
    /**
     * Returns nothing, so any result must come through side effects.
     */
    public abstract void process(ProcessorInput input);
}
