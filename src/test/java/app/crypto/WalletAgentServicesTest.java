package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dramevik.wa.api.ErrorCode;
import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.WaCdCvmType;
import com.dramevik.wa.api.WaPaymentScheme;
import com.dramevik.wa.api.WaTokenId;
import com.dramevik.wa.api.WalletAgentApi;
import com.dramevik.wa.api.lifecycle.LifecycleService;
import com.dramevik.wa.api.lifecycle.LifecycleChangeListener;
import com.dramevik.wa.api.lifecycle.LifecycleEventListener;
import com.dramevik.wa.api.push.ProcessingListener;
import com.dramevik.wa.api.push.RemoteMessagingService;
import com.dramevik.wa.api.push.WaRemoteMessage;
import com.dramevik.wa.api.wms.CdCvmService;
import com.dramevik.wa.api.wms.EnrollmentService;
import com.dramevik.wa.api.wms.PairingListener;
import com.dramevik.wa.api.wms.PairingService;
import com.dramevik.wa.api.wms.ReplenishmentListener;
import com.dramevik.wa.api.wms.ReplenishmentService;
import com.dramevik.wa.api.wms.ResourcesService;
import com.dramevik.wa.api.wms.SelectCdCvmCallback;
import com.dramevik.wa.api.wms.SetPinCallback;
import com.dramevik.wa.api.wms.UnpairingListener;
import com.dramevik.wa.api.wms.WaCardDataWithExpDate;
import com.dramevik.wa.api.wms.WaCardExpDate;
import com.dramevik.wa.api.wms.WaEnrollmentParams;
import com.dramevik.wa.api.wms.WaTokenPurpose;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The wallet agent's services as the program gets them: from WalletAgentApi, whose bootstrap builds the customer's
 * services factory. None of these paths reaches the wallet server (its address is a hidden string).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletAgentServicesTest {

    private Context context;
    private WalletAgentApi agent;
    private final List<Failure> failures = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        agent = WalletAgentApi.getInstance(context);
    }

    @After
    public void tearDown() throws Exception {
        // The agent and LocalBroadcastManager are process-wide singletons: each test's application gets its own.
        Field agentInstance = WalletAgentApi.class.getDeclaredField("instance");
        agentInstance.setAccessible(true);
        agentInstance.set(null, null);
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
    }

    private PairingService pairingService() {
        return agent.getService(PairingService.class);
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
        PairingService pairing = pairingService();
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
        waitFor(failures, 1);
        assertEquals(1, failures.size());
        assertEquals(ErrorCode.DEVICE_NOT_PAIRED, failures.get(0).getErrorCode());
    }

    @Test
    public void pairedDeviceGivesItsIdsAndRefusesPairingAgain() {
        context.getSharedPreferences("wallet_agent_pairing", Context.MODE_PRIVATE).edit()
                .putBoolean("paired", true).putString("device_id", "device-1").putString("wallet_id", "wallet-1")
                .commit();
        PairingService pairing = pairingService();
        assertTrue(pairing.isPaired());
        assertEquals("device-1", pairing.getDeviceId().getValue());
        assertEquals("wallet-1", pairing.getWalletId().getValue());

        pairing.pairDevice(pairingListener());
        waitFor(failures, 1);
        assertEquals(1, failures.size());
        assertEquals(ErrorCode.DEVICE_ALREADY_PAIRED, failures.get(0).getErrorCode());
    }

    @Test
    public void pairingReplenishmentResourcesAndLifecycleNeedAPairedDevice() {
        // Pairing's first server step, the session, asks for the wallet id that only a paired device has.
        pairingService().pairDevice(pairingListener());
        ReplenishmentService replenishment = agent.getService(ReplenishmentService.class);
        replenishment.replenish(new WaTokenId("token-1"), new ReplenishmentListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(Failure failure) {
                failures.add(failure);
            }
        });
        agent.getService(ResourcesService.class).getResource("card-art-1", new com.dramevik.wa.api.wms.GetResourceListener() {
            @Override
            public void onCompleted(com.dramevik.wa.api.wms.WaResource resource) {
            }

            @Override
            public void onError(Failure failure) {
                failures.add(failure);
            }
        });
        LifecycleService lifecycle = agent.getService(LifecycleService.class);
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
        waitFor(failures, 4);
        assertEquals(4, failures.size());
        for (Failure failure : failures) {
            assertEquals(ErrorCode.DEVICE_NOT_PAIRED, failure.getErrorCode());
        }
        assertTrue(suspended.isEmpty());
    }

    /** Unregistering with no listener registered (none yet, or one already unregistered) does nothing. */
    @Test
    public void lifecycleListenerIsUnregisteredOnlyWhenOneIsRegistered() {
        LifecycleService lifecycle = agent.getService(LifecycleService.class);
        lifecycle.unregisterLifecycleEventListener();
        lifecycle.registerLifecycleEventListener(new LifecycleEventListener() {
            @Override
            public void onTokenSuspended(WaTokenId tokenId) {
            }

            @Override
            public void onTokenResumed(WaTokenId tokenId) {
            }

            @Override
            public void onTokenDeleted(WaTokenId tokenId) {
            }
        });
        lifecycle.unregisterLifecycleEventListener();
        lifecycle.unregisterLifecycleEventListener();
    }

    @Test
    public void remoteMessageIsProcessedAndAnEmptyOneRefused() {
        RemoteMessagingService messages = agent.getService(RemoteMessagingService.class);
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
        agent.getService(CdCvmService.class).updateCdCvm(new WaTokenId("token-1"), null);
    }

    @Test(expected = IllegalArgumentException.class)
    public void enrolmentWithoutAnIinIsRefused() {
        WaEnrollmentParams params = new WaEnrollmentParams.Builder(new WaCardDataWithExpDate(
                "5500000000000004".toCharArray(), new WaCardExpDate("12".toCharArray(), "30".toCharArray())))
                .setPurpose(WaTokenPurpose.PAYMENT)
                .setConsumerLanguageCode(Locale.GERMAN)
                .setPaymentScheme(WaPaymentScheme.MASTERCARD)
                .build();
        agent.getService(EnrollmentService.class).enrollCard(params, null);
    }
}
