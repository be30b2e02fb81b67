/*
 * Holds the queue id and name of one executor run, plus a map of named values;
 * InstructionsExecutor builds one per queue and hands it to each instruction it runs.
 */
package com.albedor.android.girders.core.concurrent.instruction_executor;

import java.util.HashMap;
import java.util.Map;

public class ExecutionContext {
    private final String queueId;
    private final Map<String, Object> variables = new HashMap<String, Object>();
    private final String queueName;

    public ExecutionContext(String queueId, String queueName) {
        this.queueId = queueId;
        this.queueName = queueName;
    }
}
