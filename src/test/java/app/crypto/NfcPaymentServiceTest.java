package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dramevik.wa.api.ErrorCode;
import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.WaTokenId;
import com.dramevik.wa.api.nfc.PaymentListener;
import com.dramevik.wa.api.nfc.WaNfcTransactionLog;
import com.dramevik.wa.api.nfc.WaPaymentInput;
import com.dramevik.wa.api.nfc.WaPaymentStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import internal.MessagingComponents;
import internal.NfcDispatcher;

/**
 * The payment service's default token, CVM limit, transaction log and payment, with the service built as the agent's factory builds it
 * (LazyPricingComponents over the component registry and the object factory). The registry's and the
 * factory's own implementations are not built yet, so the test hands in the parts these jobs use: the
 * registry's preference stores as AppSessionModule makes them, and a token index and credential store
 * holding nothing (DetectionRepository, the wallet's token table, opens a database under a hidden name).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NfcPaymentServiceTest {

    private Context context;
    private NfcPaymentServiceImpl payments;
    private HistoryStore history;
    private final Map<String, Object> factory = new HashMap<>();
    private final Map<Codec, Converter<BigDecimal>> prices = new HashMap<>();

    @SuppressWarnings("unchecked")
    private static <T> T parts(Class<T> type, Map<String, Object> parts) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> parts.get(method.getName()));
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Map<String, Object> registry = new HashMap<>();
        registry.put("getSettings", new PreferenceStore(new SharedPrefsStore(context, "payment_settings")));
        registry.put("getFormats", new PreferencesStore(
                context.getSharedPreferences("payment_default_token", Context.MODE_PRIVATE)));
        registry.put("getPrices", prices);
        // AppSessionModule keeps the logs in the limits' key storage; with the hidden key prefixes blank, a token's
        // log and its limit would share one key, so each has its own storage here.
        history = new HistoryStore(new SharedPrefsStore(context, "payment_history"));
        registry.put("getTemplates", history);
        factory.put("getTimer", parts(CredentialStore.class, Map.of("load", Maybe.empty())));
        factory.put("getDevice", parts(SyncCallbacks.class, Map.of()));
        factory.put("getSession", parts(CardDao.class, Map.of("findById", Maybe.empty())));
        LazyValue<RemoteService> noServer = LazyValue.of(() -> {
            throw new AssertionError("the wallet server was called");
        });
        ServiceLocator locator = new SpecFactory(
                LazyValue.of(() -> new MessagingComponents(context, noServer, LazyValue.of(() -> null), "")), LazyValue.of(() -> null));
        LazyValue<ObjectFactory> objects = LazyValue.of(() -> parts(ObjectFactory.class, factory));
        payments = new NfcPaymentServiceImpl(
                new LazyPricingComponents(LazyValue.of(() -> parts(ComponentRegistry.class, registry)), objects),
                locator, new ComponentProviders(objects),
                new NfcDispatcher(LocalBroadcastManager.getInstance(context),
                        Executors.newSingleThreadExecutor(), Executors.newSingleThreadExecutor()));
    }

    @After
    public void tearDown() throws Exception {
        // LocalBroadcastManager is a process-wide singleton: the dispatcher's receivers must not reach the next test.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void defaultTokenIsStoredReadAndRemoved() {
        assertNull(payments.getDefaultToken());
        assertTrue(payments.setDefaultToken(new WaTokenId("token-1")));
        assertEquals("token-1", payments.getDefaultToken().getValue());
        assertTrue(payments.removeDefaultToken());
        assertNull(payments.getDefaultToken());
    }

    /** Writing a limit stops at StringUtils' charset, whose name is hidden: the limit is stored as the store keeps it. */
    @Test
    public void cvmLimitIsReadPerTokenAndNoneForAnUnknownToken() {
        context.getSharedPreferences("payment_settings", Context.MODE_PRIVATE).edit()
                .putString("token-1", Base64.encodeToString("25.00".getBytes(), Base64.NO_WRAP)).commit();
        assertEquals(new BigDecimal("25.00"), payments.getCvmLimit(new WaTokenId("token-1")));
        assertNull(payments.getCvmLimit(new WaTokenId("token-2")));
    }

    /** The credential's limit is in cents: one with a fraction of a cent is cut to whole cents. */
    @Test
    public void maxCvmLimitWithAFractionOfACentIsCutToCents() {
        Object item = parts(CredentialItem.class, Map.of("getSource", Codec.CODEC_1));
        factory.put("getTimer", parts(CredentialStore.class,
                Map.of("load", Maybe.of(parts(Batch.class, Map.of("getItems", List.of(item)))))));
        factory.put("getCipher", parts(PricingSettings.class, Map.of()));
        prices.put(Codec.CODEC_1, (response, ticket) -> new BigDecimal("1234.5"));
        assertEquals(new BigDecimal("12.34"), payments.getMaxCvmLimit(new WaTokenId("token-1")));
        assertFalse(payments.setCvmLimit(new WaTokenId("token-1"), new BigDecimal("12.35")));
    }

    @Test
    public void paymentWithATokenTheWalletDoesNotHoldFails() {
        List<Failure> failures = new ArrayList<>();
        payments.preparePayment(new WaPaymentInput.Builder(new WaTokenId("token-1")).build(), new PaymentListener() {
            @Override
            public void onPaymentStatus(WaPaymentStatus status) {
            }

            @Override
            public void onFailure(Failure failure) {
                failures.add(failure);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures.size());
        assertEquals(ErrorCode.UNKNOWN_ERROR, failures.get(0).getErrorCode());
    }

    @Test
    public void transactionLogListsATokensPaymentsAndNoneForAnUnknownToken() {
        byte[] amount = {0x00, 0x00, 0x00, 0x00, 0x25, 0x00};
        byte[] date = {0x26, 0x12, 0x17};
        byte[] merchant = "Kiosk".getBytes();
        history.matchesAgainst(new TokenHandle("token-1"),
                new KeyMaterial4.Builder().setHeader(new TokenHandle("token-1")).setSeed(amount)
                        .setPrivateSeed(date).setHash(merchant).build());

        List<WaNfcTransactionLog> log = payments.getTransactionLog(new WaTokenId("token-1"));
        assertEquals(1, log.size());
        assertEquals("token-1", log.get(0).getTokenId());
        assertArrayEquals(amount, log.get(0).getAmountAuthorized());
        assertArrayEquals(date, log.get(0).getTransactionDate());
        assertArrayEquals(merchant, log.get(0).getMerchantName());
        assertTrue(payments.getTransactionLog(new WaTokenId("token-2")).isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void cvmLimitNeedsATokenId() {
        payments.getCvmLimit(null);
    }
}
