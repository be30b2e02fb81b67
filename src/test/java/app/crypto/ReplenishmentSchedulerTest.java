package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReplenishmentSchedulerTest {

    @Test
    public void connectivityBroadcastRefreshesAndPeriodicWorkIsEnqueued() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }
        ReplenishmentScheduler scheduler = new ReplenishmentScheduler(context);
        AtomicInteger refreshes = new AtomicInteger();
        scheduler.save(refreshes::incrementAndGet);

        // The action is a hidden string, which comes through as it is written.
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent(""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes.get());

        UUID id = scheduler.newId(new TimeSpan(15, TimeUnit.MINUTES));
        WorkInfo info = WorkManager.getInstance(context).getWorkInfoById(id).get(10, TimeUnit.SECONDS);
        assertEquals(WorkInfo.State.ENQUEUED, info.getState());
    }

    @Test
    public void networkChangeMonitorNotifiesItsListenersOnConnectivityBroadcasts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NetworkChangeMonitor monitor = new NetworkChangeMonitor(context);
        CountDownLatch changes = new CountDownLatch(1);
        Listener listener = changes::countDown;
        int receivers = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
        monitor.onClose(listener);

        // the action is a hidden string here too
        context.sendBroadcast(new Intent(""));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(changes.await(10, TimeUnit.SECONDS));

        // once its last listener is gone the monitor stops listening
        monitor.onOpen(listener);
        assertEquals(receivers, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
    }
}
