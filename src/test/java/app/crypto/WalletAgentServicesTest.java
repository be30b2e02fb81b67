package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dramevik.wa.api.ErrorCode;
import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.WaCdCvmType;
import com.dramevik.wa.api.WaTokenId;
import com.dramevik.wa.api.lifecycle.LifecycleChangeListener;
import com.dramevik.wa.api.lifecycle.LifecycleEventListener;
import com.dramevik.wa.api.push.ProcessingListener;
import com.dramevik.wa.api.push.WaRemoteMessage;
import com.dramevik.wa.api.wms.PairingListener;
import com.dramevik.wa.api.wms.ReplenishmentListener;
import com.dramevik.wa.api.wms.SelectCdCvmCallback;
import com.dramevik.wa.api.wms.SetPinCallback;
import com.dramevik.wa.api.wms.UnpairingListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import internal.MessagingComponents;

/**
 * The wallet agent's services over the service locator as the agent's factory builds it. None of
 * these paths may reach the wallet server: its client fails the test if it is made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletAgentServicesTest {

    private Context context;
    private ServiceLocator locator;
    private final List<Failure> failures = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        LazyValue<RemoteService> noServer = LazyValue.of(() -> {
            throw new AssertionError("the wallet server was called");
        });
        locator = new SpecFactory(LazyValue.of(() -> new MessagingComponents(context, noServer, "")),
                LazyValue.of(() -> null));
    }

    private PairingServiceImpl pairingService() {
        return new PairingServiceImpl(locator, Runnable::run, new HandlerExecutor(new Handler(Looper.getMainLooper())));
    }

    private PairingListener pairingListener() {
        return new PairingListener() {
            @Override
            public void onSetupPin(SetPinCallback callback) {
            }

            @Override
            public void onSelectCdCvmType(Set<WaCdCvmType> types, SelectCdCvmCallback callback) {
            }

            @Override
            public void onFailure(Failure e) {
                failures.add(e);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    @Test
    public void freshDeviceIsNotPairedAndCanNotBeUnpaired() {
        PairingServiceImpl pairing = pairingService();
        assertFalse(pairing.isPaired());
        assertNull(pairing.getDeviceId());
        assertNull(pairing.getWalletId());

        pairing.unpairDevice(new UnpairingListener() {
            @Override
            public void onFailure(Failure e) {
                failures.add(e);
            }

            @Override
            public void onComplete() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures.size());
        assertEquals(ErrorCode.DEVICE_NOT_PAIRED, failures.get(0).getErrorCode());
    }

    @Test
    public void pairedDeviceGivesItsIdsAndRefusesPairingAgain() {
        context.getSharedPreferences("wallet_agent_pairing", Context.MODE_PRIVATE).edit()
                .putBoolean("paired", true).putString("device_id", "device-1").putString("wallet_id", "wallet-1")
                .commit();
        PairingServiceImpl pairing = pairingService();
        assertTrue(pairing.isPaired());
        assertEquals("device-1", pairing.getDeviceId().getValue());
        assertEquals("wallet-1", pairing.getWalletId().getValue());

        pairing.pairDevice(pairingListener());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures.size());
        assertEquals(ErrorCode.DEVICE_ALREADY_PAIRED, failures.get(0).getErrorCode());
    }

    @Test
    public void replenishmentResourcesAndLifecycleNeedAPairedDevice() {
        ReplenishmentServiceImpl replenishment = new ReplenishmentServiceImpl(locator, new TimeSpan(15, TimeUnit.MINUTES));
        replenishment.replenish(new WaTokenId("token-1"), new ReplenishmentListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(Failure failure) {
                failures.add(failure);
            }
        });
        new ResourceProvider(locator).getResource("card-art-1", new com.dramevik.wa.api.wms.GetResourceListener() {
            @Override
            public void onCompleted(com.dramevik.wa.api.wms.WaResource resource) {
            }

            @Override
            public void onError(Failure failure) {
                failures.add(failure);
            }
        });
        LifecycleManager lifecycle = new LifecycleManager(locator);
        List<WaTokenId> suspended = new ArrayList<>();
        lifecycle.registerLifecycleEventListener(new LifecycleEventListener() {
            @Override
            public void onTokenSuspended(WaTokenId tokenId) {
                suspended.add(tokenId);
            }

            @Override
            public void onTokenResumed(WaTokenId tokenId) {
            }

            @Override
            public void onTokenDeleted(WaTokenId tokenId) {
            }
        });
        lifecycle.suspend(new WaTokenId("token-1"), new LifecycleChangeListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(Failure failure) {
                failures.add(failure);
            }
        });
        waitFor(failures, 3);
        assertEquals(3, failures.size());
        for (Failure failure : failures) {
            assertEquals(ErrorCode.DEVICE_NOT_PAIRED, failure.getErrorCode());
        }
        assertTrue(suspended.isEmpty());
    }

    @Test
    public void remoteMessageIsProcessedAndAnEmptyOneRefused() {
        MessageProcessor messages = new MessageProcessor(locator);
        List<String> results = new ArrayList<>();
        ProcessingListener listener = new ProcessingListener() {
            @Override
            public void onComplete() {
                results.add("complete");
            }

            @Override
            public void onFailure(Failure failure) {
                failures.add(failure);
                results.add("failure");
            }
        };
        messages.processMessage(new WaRemoteMessage(Collections.singletonMap("notification", "n-1")), listener);
        waitFor(results, 1);
        messages.processMessage(new WaRemoteMessage(Collections.emptyMap()), listener);
        waitFor(results, 2);
        assertEquals(Arrays.asList("complete", "failure"), results);
        assertEquals(ErrorCode.UNKNOWN_ERROR, failures.get(0).getErrorCode());
    }

    private static void waitFor(List<?> results, int size) {
        long end = System.currentTimeMillis() + 5000;
        while (results.size() < size && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test(expected = UnsupportedOperationException.class)
    public void cdCvmUpdateIsNotSupported() {
        new UnsupportedCdCvmService().updateCdCvm(new WaTokenId("token-1"), null);
    }
}
