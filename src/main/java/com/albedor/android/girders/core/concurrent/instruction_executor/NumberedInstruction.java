package com.albedor.android.girders.core.concurrent.instruction_executor;

/**
 * An instruction that has a number assigned within a list of other instructions.
 */

public abstract class NumberedInstruction extends Instruction {

    /**
     * Only subclasses of this type receive a number and count toward actionCount.
     */
    private static final long serialVersionUID = 1618770485412910384L;
}
