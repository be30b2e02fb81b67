package com.dramevik.wa.api.nfc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WaApduServiceTest {

    private final List<Intent> received = new ArrayList<>();

    private void listen(String action) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(action));
    }

    @Test
    public void commandApduIsHandedOnAndTheAnswerComesLater() {
        listen(WaApduService.ACTION_COMMAND_APDU);
        WaApduService service = Robolectric.buildService(WaApduService.class).create().get();
        byte[] select = {0x00, (byte) 0xA4, 0x04, 0x00};

        assertNull(service.processCommandApdu(select, null));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertArrayEquals(select, received.get(0).getByteArrayExtra(WaApduService.EXTRA_COMMAND_APDU));
    }

    @Test
    public void deactivationIsHandedOnWithItsReason() {
        listen(WaApduService.ACTION_DEACTIVATED);
        WaApduService service = Robolectric.buildService(WaApduService.class).create().get();

        service.onDeactivated(WaApduService.DEACTIVATION_LINK_LOSS);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals(WaApduService.DEACTIVATION_LINK_LOSS, received.get(0).getIntExtra(WaApduService.EXTRA_REASON, -1));
    }

    @Test
    public void unlockingTheDeviceIsPassedToTheAgent() throws Exception {
        WaUserPresenceReceiver receiver = new WaUserPresenceReceiver();
        // The action name is a hidden string; the receiver's own intent tells it.
        Method userPresent = WaUserPresenceReceiver.class.getDeclaredMethod("createUserPresentIntent");
        userPresent.setAccessible(true);
        listen(((Intent) userPresent.invoke(receiver)).getAction());

        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
