package ch.zendevik.android.ui.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.core.os.CancellationSignal;

import ch.zendevik.android.service.connection.ConnectionMonitor;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.core.security.FingerprintAuthenticator;
import ch.zendevik.core.settings.LocaleSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Enabling fingerprint login starts from syncFingerprintSecret: a stored fingerprint secret is
 * cleared, and its listener registered again, when the sensor is unavailable or available and
 * supported; stored, available and unsupported is left untouched. The authenticator's and the
 * connection monitor's bodies are in libmfjava, so shadows answer for the device here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class,
        shadows = {FingerprintConfigurationActivityTest.ShadowAuthenticator.class,
                FingerprintConfigurationActivityTest.ShadowMonitor.class})
public class FingerprintConfigurationActivityTest {

    static final List<String> calls = new ArrayList<>();
    static boolean available;
    static boolean supported;
    static boolean stored;

    private FingerprintConfigurationActivity activity;

    @Before
    public void setUp() {
        calls.clear();
        activity = new FingerprintConfigurationActivity();
        activity.keyStore = new FingerprintAuthenticator(RuntimeEnvironment.getApplication(), new LocaleSettings());
        activity.tracker = new ConnectionMonitor(null);
    }

    @Test
    public void storedSecretIsClearedWhenTheSensorIsGone() {
        available = false;
        supported = false;
        stored = true;

        activity.syncFingerprintSecret();

        assertEquals("[clear, listen pf.finger.secret.name, message 2]", calls.toString());
    }

    @Test
    public void storedSecretIsRenewedOnlyWhenTheSensorIsSupported() {
        available = true;
        supported = true;
        stored = true;
        activity.syncFingerprintSecret();
        assertEquals("[clear, listen pf.finger.secret.name, message 2]", calls.toString());

        calls.clear();
        supported = false;
        activity.syncFingerprintSecret();
        assertTrue(calls.isEmpty());

        stored = false;
        available = false;
        activity.syncFingerprintSecret();
        assertTrue(calls.isEmpty());
    }

    @Implements(FingerprintAuthenticator.class)
    public static class ShadowAuthenticator {

        @Implementation
        protected void __constructor__(Context context, LocaleSettings settings) {
        }

        @Implementation
        protected boolean c() {
            return available;
        }

        @Implementation
        protected boolean d() {
            return supported;
        }

        @Implementation
        protected boolean a(String keyId) {
            return stored;
        }

        @Implementation
        protected void b() {
            calls.add("clear");
        }

        @Implementation
        protected void a(String keyId, CancellationSignal.OnCancelListener listener) {
            calls.add("listen " + keyId);
        }
    }

    @Implements(ConnectionMonitor.class)
    public static class ShadowMonitor {

        @Implementation
        protected void __constructor__(BankingService service) {
        }

        @Implementation
        protected void a(String message) {
            calls.add("message " + message);
        }
    }
}
