package internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.IMessenger;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dramevik.wa.api.nfc.WaApduService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.crypto.DataCallback;
import app.crypto.Event;
import app.crypto.MessageHandler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NfcDispatcherTest {

    private static final byte[] SELECT = {0x00, (byte) 0xA4, 0x04, 0x00, 0x07};
    private static final byte[] ANSWER = {0x6F, 0x00, (byte) 0x90, 0x00};

    private final ExecutorService commands = Executors.newSingleThreadExecutor();
    private final ExecutorService events = Executors.newSingleThreadExecutor();
    private final List<byte[]> handledCommands = new ArrayList<>();
    private final List<Event> handledEvents = new ArrayList<>();
    private final List<byte[]> toTerminal = new ArrayList<>();

    private WaApduService startAgent() {
        Application app = RuntimeEnvironment.getApplication();
        NfcDispatcher dispatcher = new NfcDispatcher(LocalBroadcastManager.getInstance(app), commands, events);
        dispatcher.onResult(new MessageHandler() {
            @Override
            public void onEvent(Event e) {
                handledEvents.add(e);
            }

            @Override
            public void onData(byte[] data, DataCallback cb) {
                handledCommands.add(data);
                cb.onData(ANSWER);
            }
        });
        return Robolectric.buildService(WaApduService.class).create().get();
    }

    /** Runs the main looper and the dispatcher's executors until nothing is left to do. */
    private void settle() throws Exception {
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            commands.submit(() -> { }).get();
            events.submit(() -> { }).get();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        commands.shutdown();
        events.shutdown();
        freshBroadcastManager();
    }

    /** LocalBroadcastManager is a process-wide singleton: a fresh one, without the receivers of tests run before. */
    @Before
    public void freshBroadcastManager() throws Exception {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void terminalCommandIsAnsweredByTheRegisteredHandler() throws Exception {
        WaApduService service = startAgent();
        // The NFC stack's end of the link, in another process on a device: it takes each message as it comes.
        Messenger terminal = new Messenger(new IMessenger.Stub() {
            @Override
            public void send(Message msg) {
                if (msg.what == HostApduService.MSG_RESPONSE_APDU) {
                    toTerminal.add(msg.getData().getByteArray(HostApduService.KEY_DATA));
                }
            }
        });
        Message command = Message.obtain(null, HostApduService.MSG_COMMAND_APDU);
        Bundle data = new Bundle();
        data.putByteArray(HostApduService.KEY_DATA, SELECT);
        command.setData(data);
        command.replyTo = terminal;

        new Messenger(service.onBind(null)).send(command);
        settle();

        assertEquals(1, handledCommands.size());
        assertArrayEquals(SELECT, handledCommands.get(0));
        // The handler's answer is the last one the terminal gets. (With the hidden action names blank,
        // command and response share one action, so the service also hands the command itself back first.)
        assertArrayEquals(ANSWER, toTerminal.get(toTerminal.size() - 1));
    }

    @Test
    public void linkDeactivationReachesTheHandlerAsAnEvent() throws Exception {
        WaApduService service = startAgent();

        service.onDeactivated(HostApduService.DEACTIVATION_DESELECTED);
        settle();

        assertEquals(0, handledCommands.size());
        assertEquals(1, handledEvents.size());
    }
}
