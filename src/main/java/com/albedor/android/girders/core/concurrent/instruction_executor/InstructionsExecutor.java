package com.albedor.android.girders.core.concurrent.instruction_executor;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.albedor.android.girders.core.GirdersApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This is a subclass of {@link IntentService} that executes each instruction in the list
 * that is passed as extra in the Intent that starts this service.
 * <p/>
 * Instructions are executed in the order in which they are in the list. At each step of the
 * execution an ordered broadcast is sent to notify components of what instruction has been
 * executed.
 */
public class InstructionsExecutor extends IntentService {
    private static final String TAG = "InstructionsExecutor";
    /**
     * Evaluated when the class loads, so GirdersApp.getInstance() must already return the app by
     * then; the package prefix keeps these names unique to the app.
     */
    public static final String ACTION_PREFIX =
            GirdersApp.getInstance().getPackageName() + ".instructionExecutor";
    public static final String EXTRA_QUEUE_ID = ACTION_PREFIX + ".queueId";
    public static final String EXTRA_QUEUE_NAME = ACTION_PREFIX + ".queueName";
    public static final String EXTRA_QUEUE_INSTRUCTIONS = ACTION_PREFIX + ".queueInstructions";
    public static final String EXTRA_STOP = ACTION_PREFIX + ".stop";
    public static final String ACTION_QUEUE_STARTED = ACTION_PREFIX + ".queueStarted";
    public static final String ACTION_INSTRUCTION_STARTED =
            ACTION_PREFIX + ".instructionStarted";
    public static final String ACTION_INSTRUCTION_PROGRESS =
            ACTION_PREFIX + ".instructionProgress";
    public static final String ACTION_INSTRUCTION_FINISHED =
            ACTION_PREFIX + ".instructionFinished";
    public static final String ACTION_INSTRUCTION_FAILED =
            ACTION_PREFIX + ".instructionFailed";
    public static final String ACTION_QUEUE_FINISHED =
            ACTION_PREFIX + ".queueFinished";
    public static final String ACTION_QUEUE_FAILED =
            ACTION_PREFIX + ".queueFailed";
    public static final String EXTRA_INSTRUCTION_NAME = ACTION_PREFIX + ".instructionName";
    public static final String EXTRA_INSTRUCTION_NUMBER =
            ACTION_PREFIX + ".instructionNumber";
    /**
     * Same string as ACTION_INSTRUCTION_PROGRESS: one is used as an action, the other as an extra
     * key.
     */
    public static final String EXTRA_INSTRUCTION_PROGRESS =
            ACTION_PREFIX + ".instructionProgress";
    /**
     * IntentService handles one intent at a time on its worker thread, so this static state always
     * describes a single current queue.
     */
    private static int instructionCount = 0;
    // Number of numbered instructions reached so far in the current queue.
    private static int actionCount = 0;
    private static String currentQueueId;
    private static String currentQueueName;
    private static String currentInstructionName = null;
    /**
     * Null until onStartCommand receives the first queue id; from then on only queues in this list
     * run.
     */
    private static List<String> pendingQueueIds;
    /**
     * Set by onStartCommand and read between instructions, so a stop takes effect before the next
     * instruction, never during one.
     */
    private static volatile boolean stopRequested = false;
    /**
     * These intents are reused across queues, so extras put earlier stay until overwritten.
     */
    private Intent queueStartedIntent = new Intent(ACTION_QUEUE_STARTED);
    private Intent instructionStartedIntent = new Intent(ACTION_INSTRUCTION_STARTED);
    private Intent instructionFinishedIntent = new Intent(ACTION_INSTRUCTION_FINISHED);
    private Intent instructionFailedIntent = new Intent(ACTION_INSTRUCTION_FAILED);
    private Intent queueFinishedIntent = new Intent(ACTION_QUEUE_FINISHED);
    private Intent queueFailedIntent = new Intent(ACTION_QUEUE_FAILED);

    public InstructionsExecutor() {
        super("InstructionsExecutor");
        Log.i(TAG, "Service constructors");
    }

    private static void setStopRequested(boolean stopRequested) {
        InstructionsExecutor.stopRequested = stopRequested;
    }

    /**
     * Executes the instructions of the queue one by one and in case one fails interrupts execution
     * and returns.
     *
     * @param instructions The list of instructions to execute.
     * @return True if all instructions executed correctly, false otherwise.
     */
    private boolean executeInstructions(List<Instruction> instructions) {
        // An empty list returns true; a stop request counts as a failure.
        boolean success = true;
        // The instructions context.
        ExecutionContext context =
                new ExecutionContext(currentQueueId, currentQueueName);

        for (Instruction instruction : instructions) {

            if (stopRequested) {
                success = false;
                break;
            }
            // increase current action count if this instruction is a numbered one.
            if (instruction instanceof NumberedInstruction) {
                // actionCount is 1-based while numbers are 0-based. After the second numbered
                // instruction it is 2, while that instruction's number is 1.
                ++actionCount;
            }
            // Remember the instruction about to be executed.
            currentInstructionName = instruction.getClass().getSimpleName();
            String instructionName =
                    instruction.getClass().getSimpleName();
            Log.i(TAG, "Service actionInstructionStarted"
                    + " (" + instruction.toString() + ")");
            // Unnumbered instructions send their number field as it stands; since the field is
            // transient, a deserialized one reports 0.
            sendOrderedBroadcast(instructionStartedIntent
                    .putExtra(EXTRA_INSTRUCTION_NAME, instructionName)
                    .putExtra(EXTRA_INSTRUCTION_NUMBER,
                            instruction.getNumber()), null);
            try {
                instruction.setContext(context);
                // A thrown exception is treated the same as a false return.
                success = instruction.execute(this);
            } catch (Exception e) {
                Log.e(TAG, "Error executing instruction " + instruction,
                        e);
                success = false;
            }
            if (success) {
                Log.i(TAG, "Service actionInstructionFinished"
                        + " (" + instruction.toString() + ")");
                sendOrderedBroadcast(instructionFinishedIntent
                        .putExtra(EXTRA_INSTRUCTION_NAME, instructionName)
                        .putExtra(EXTRA_INSTRUCTION_NUMBER,
                                instruction.getNumber()), null);
            } else {
                Log.i(TAG, "Service actionInstructionFailed"
                        + " (" + instruction.toString() + ")");
                // The failed intent gets the queue id only here, because onHandleIntent adds it
                // just to the started and finished intents.
                instructionFailedIntent.putExtra(EXTRA_QUEUE_ID, currentQueueId);
                sendOrderedBroadcast(instructionFailedIntent
                                .putExtra(EXTRA_INSTRUCTION_NAME, instructionName)
                                .putExtra(EXTRA_INSTRUCTION_NUMBER,
                                        instruction.getNumber()),
                        null);
                // The remaining instructions are skipped after the first failure.
                break;
            }
        }
        return success;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "Service onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "Service onDestroy");
    }

    /**
     * Gets the list of instructions to execute and sends notifications at various points of
     * their execution.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onHandleIntent(Intent instructionsIntent) {
        Log.i(TAG, "Service onHandleIntent");
        // getExtras() is dereferenced, so the start intent must carry extras.
        Bundle extras = instructionsIntent.getExtras();
        // set the static references for the current execution.
        currentQueueId = extras.getString(EXTRA_QUEUE_ID);
        currentQueueName = extras.getString(EXTRA_QUEUE_NAME);
        // reset all static values before starting the new queue.
        actionCount = 0;
        setStopRequested(false);
        // Add the queueId to the queue started, instruction started and instruction finished
        // messages.
        queueStartedIntent.putExtra(EXTRA_QUEUE_ID, currentQueueId);
        instructionStartedIntent.putExtra(EXTRA_QUEUE_ID, currentQueueId);
        instructionFinishedIntent.putExtra(EXTRA_QUEUE_ID, currentQueueId);
        // if ids of queues have been registered in onStartCommand only execute those.
        if (!(pendingQueueIds == null || pendingQueueIds
                .contains(currentQueueId))) {
            return;
        }
        // The extra must hold a List of Instruction; a null value would throw in the loop below.
        List<Instruction> instructions =
                (List<Instruction>) instructionsIntent
                        .getSerializableExtra(EXTRA_QUEUE_INSTRUCTIONS);
        // set queueId and name for each instruction.
        for (Instruction instruction : instructions) {
            // These fields are transient, so they are set again after every deserialization.
            instruction.setQueueId(currentQueueId);
            instruction.setQueueName(currentQueueName);
        }
        // reset instructionCount and number the numbered instructions.
        instructionCount = 0;
        // Only NumberedInstructions are counted, starting at 0. For [A numbered, B plain, C
        // numbered], A gets 0, B keeps its number, and C gets 1.
        for (Instruction instruction : instructions) {
            if (instruction instanceof NumberedInstruction) {
                instruction.setNumber(instructionCount);
                instructionCount++;
            }
        }
        // queueStartedIntent already contains the queueId, no need to add it again.
        Log.i(TAG, "Service actionQueueStarted");
        sendOrderedBroadcast(queueStartedIntent, null);
        // actual execution of instructions.
        boolean success = executeInstructions(instructions);
        if (success) {
            Log.i(TAG, "Service actionQueueFinished");
            queueFinishedIntent.putExtra(EXTRA_QUEUE_ID, currentQueueId);
            queueFinishedIntent.putExtra(EXTRA_QUEUE_NAME, currentQueueName);
            sendOrderedBroadcast(queueFinishedIntent, null);
        } else {
            Log.i(TAG, "Service actionQueueFailed");
            queueFailedIntent.putExtra(EXTRA_QUEUE_ID, currentQueueId);
            sendOrderedBroadcast(queueFailedIntent, null);
        }
        // remove the handled queue from the pending ones.
        if (pendingQueueIds != null) {
            pendingQueueIds.remove(currentQueueId);
        }
        // reset all static fields to their original state.
        currentQueueId = null;
        currentQueueName = null;
        currentInstructionName = null;
        actionCount = 0;
        instructionCount = 0;
        setStopRequested(false);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        Log.i(TAG, "Service onStart");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "Service onStartCommand");
        // Returning without calling super keeps this intent out of the work queue; the running
        // queue stops before its next instruction.
        if (intent == null || intent.getBooleanExtra(EXTRA_STOP, false)) {
            setStopRequested(true);
            return 0;
        }
        String queueId = intent.getStringExtra(EXTRA_QUEUE_ID);
        // The id is recorded before super queues the intent, so onHandleIntent finds it in the
        // list.
        if (queueId != null) {
            if (pendingQueueIds == null) {
                pendingQueueIds = Collections.synchronizedList(new ArrayList<String>());
            }
            // Duplicates are kept; each handled queue removes only one occurrence.
            pendingQueueIds.add(queueId);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
