package com.albedor.android.girders.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import com.albedor.android.girders.core.ui.app.FreshApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.Security;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = GirdersApp.class)
public class GirdersAppTest {

    @Before
    public void freshApplication() {
        FreshApplication.use();
    }

    @Test
    public void startChainGivesTheAppItsCryptoAndLocalBroadcasts() {
        GirdersApp app = GirdersApp.getInstance();
        assertNotNull(app);
        assertNotNull(Security.getProvider(BouncyCastleProvider.PROVIDER_NAME));

        final List<String> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter("girders.test"));
        app.sendLocalBroadcast(new Intent("girders.test"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }

    @Test
    public void uncaughtExceptionsAreHandedToTheWrappedHandler() {
        final List<Throwable> handled = new ArrayList<>();
        Thread.UncaughtExceptionHandler wrapped = GirdersApp.getInstance().wrapUncaughtExceptionHandler((thread, e) -> handled.add(e));
        IllegalStateException failure = new IllegalStateException("x");
        wrapped.uncaughtException(Thread.currentThread(), failure);
        assertEquals(1, handled.size());
        assertSame(failure, handled.get(0));
    }
}
