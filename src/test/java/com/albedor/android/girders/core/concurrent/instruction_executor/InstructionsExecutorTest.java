package com.albedor.android.girders.core.concurrent.instruction_executor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.albedor.android.girders.core.GirdersApp;

import com.albedor.android.girders.core.ui.app.FreshApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = GirdersApp.class)
public class InstructionsExecutorTest {

    @Before
    public void freshApplication() {
        FreshApplication.use();
    }

    static final List<String> executed = new ArrayList<>();

    static class Step extends NumberedInstruction {
        private final String name;
        private final boolean result;

        Step(String name, boolean result) {
            this.name = name;
            this.result = result;
        }

        @Override
        public boolean execute(Context context) {
            executed.add(name + "#" + getNumber());
            return result;
        }
    }

    @Test
    public void queueRunsInOrderAndStopsAtTheFirstFailure() {
        executed.clear();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InstructionsExecutor.class)
                .putExtra(InstructionsExecutor.EXTRA_QUEUE_ID, "q1")
                .putExtra(InstructionsExecutor.EXTRA_QUEUE_NAME, "queue")
                .putExtra(InstructionsExecutor.EXTRA_QUEUE_INSTRUCTIONS,
                        new ArrayList<Instruction>(Arrays.asList(new Step("a", true), new Step("b", false), new Step("c", true))));

        Robolectric.buildIntentService(InstructionsExecutor.class, start).create().handleIntent();

        assertEquals(Arrays.asList("a#0", "b#1"), executed);
        List<String> actions = new ArrayList<>();
        for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            actions.add(broadcast.getAction().substring(InstructionsExecutor.ACTION_PREFIX.length() + 1));
        }
        assertEquals(Arrays.asList("queueStarted", "instructionStarted", "instructionFinished",
                "instructionStarted", "instructionFailed", "queueFailed"), actions);
    }
}
