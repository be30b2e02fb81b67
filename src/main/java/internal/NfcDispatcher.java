package internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dramevik.wa.api.nfc.WaApduService;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import app.crypto.DataCallback;
import app.crypto.Event;
import app.crypto.MessageHandler;
import app.crypto.ResultListener;

/**
 * Joins {@link WaApduService} to the payment session: each command APDU the service broadcasts is
 * handed to the registered handler on the command executor, the handler's answer goes back to the
 * service as the response broadcast, and the end of the NFC link reaches the handler as an event
 * on the event executor.
 */
public class NfcDispatcher implements ResultListener {

    private final LocalBroadcastManager broadcastManager;
    private final ExecutorService commandExecutor;
    private final ExecutorService eventExecutor;
    /**
     * The responses sent from here under the command's action, which the receiver below gets but is
     * not to take for commands.
     */
    private final Set<Intent> sentResponses = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<Intent, Boolean>()));
    private volatile MessageHandler handler;

    public NfcDispatcher(LocalBroadcastManager broadcastManager, ExecutorService commandExecutor,
                         ExecutorService eventExecutor) {
        this.broadcastManager = broadcastManager;
        this.commandExecutor = commandExecutor;
        this.eventExecutor = eventExecutor;
        IntentFilter filter = new IntentFilter(WaApduService.ACTION_COMMAND_APDU);
        filter.addAction(WaApduService.ACTION_DEACTIVATED);
        broadcastManager.registerReceiver(new ApduReceiver(), filter);
    }

    @Override
    public void onResult(MessageHandler handler) {
        this.handler = handler;
    }

    private void sendResponse(byte[] response) {
        Intent intent = new Intent(WaApduService.ACTION_RESPONSE_APDU);
        intent.putExtra(WaApduService.EXTRA_RESPONSE_APDU, response);
        if (WaApduService.ACTION_COMMAND_APDU.equals(intent.getAction())) {
            sentResponses.add(intent);
        }
        broadcastManager.sendBroadcast(intent);
    }

    private class ApduReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final MessageHandler target = handler;
            if (target == null || sentResponses.remove(intent)) {
                return;
            }
            final byte[] command = intent.getByteArrayExtra(WaApduService.EXTRA_COMMAND_APDU);
            if (WaApduService.ACTION_COMMAND_APDU.equals(intent.getAction()) && command != null) {
                commandExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        target.onData(command, new DataCallback() {
                            @Override
                            public void onData(byte[] response) {
                                sendResponse(response);
                            }
                        });
                    }
                });
            } else if (WaApduService.ACTION_DEACTIVATED.equals(intent.getAction())) {
                final int reason = intent.getIntExtra(WaApduService.EXTRA_REASON, 0);
                eventExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        target.onEvent(Event.deactivated(reason));
                    }
                });
            }
        }
    }
}
