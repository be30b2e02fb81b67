/*
 * Base class for a serializable unit of work that InstructionsExecutor runs in list order;
 * subclasses implement execute, and returning false or throwing fails the queue. Only source and
 * destination survive serialization. The context, queue id, queue name and number are transient,
 * so the executor fills them in after it reads the list back from the Intent.
 */
package com.albedor.android.girders.core.concurrent.instruction_executor;

import android.content.Context;

import java.io.Serializable;

/**
 * A serializable instruction that is executed as part of a queue.
 */
public abstract class Instruction implements Serializable {

    protected String destination;

    protected String source;

    private static final long serialVersionUID = 2306200089376486L;

    private transient ExecutionContext context;
    protected transient String queueName;
    protected transient int number;
    protected transient String queueId;


    public int getNumber() {
        return this.number;
    }


    public void setNumber(int number) {
        this.number = number;
    }

    public void setContext(ExecutionContext context) {
        this.context = context;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }

    public abstract boolean execute(Context context) throws Exception;

    public void setQueueName(String queueName2) {
        this.queueName = queueName2;

    }


    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " s=" + source + ", d=" + destination;
    }

}
