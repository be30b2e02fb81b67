package internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import app.crypto.Account2;
import app.crypto.AlreadyPairedException;
import app.crypto.AuthSettings;
import app.crypto.AuthorizationCallback;
import app.crypto.CharKeyBuffer;
import app.crypto.CipherSpec;
import app.crypto.ConfigStore;
import app.crypto.ConnectivityException;
import app.crypto.CredentialPostRequest;
import app.crypto.CvmKind;
import app.crypto.DataUpload;
import app.crypto.Device;
import app.crypto.EnrollmentStep;
import app.crypto.Envelope2;
import app.crypto.EventBus;
import app.crypto.GatewayApi;
import app.crypto.IdvApi;
import app.crypto.Identifier;
import app.crypto.ItemLookup;
import app.crypto.KeyStore;
import app.crypto.Label;
import app.crypto.LazyValue;
import app.crypto.LifecycleAction;
import app.crypto.MetricsCollector;
import app.crypto.PinPayload;
import app.crypto.PinService;
import app.crypto.Pipeline;
import app.crypto.ProcessRequest;
import app.crypto.RecordsRequest;
import app.crypto.RemoteService;
import app.crypto.ResponseBodyHolder;
import app.crypto.SchemaRegistry;
import app.crypto.SecureChars;
import app.crypto.Response;
import app.crypto.SessionConfig;
import app.crypto.SessionListener;
import app.crypto.SessionListenerRegistry;
import app.crypto.SessionManager;
import app.crypto.StoreException;
import app.crypto.TaskQueue;
import app.crypto.Tag2;
import app.crypto.TimeSpan;
import app.crypto.TokenEventSink;
import app.crypto.Token2;
import app.crypto.TokenHandle;
import app.crypto.Try;
import app.crypto.WalletRecord;

/**
 * The wallet agent's communication with the wallet management server (WMS): the device's pairing
 * state, kept in its own preferences, and the server calls of pairing, sessions, replenishment,
 * token lifecycle and resources, made through the WMS client, and the enrolment's requests, made through the
 * client's gateway with the wallet and the device.
 */
public class MessagingComponents implements ConfigStore, EventBus, TaskQueue, SessionManager,
        SchemaRegistry, ItemLookup, SessionListenerRegistry, KeyStore, MetricsCollector, IdvApi, PinService {

    private static final String PREFERENCES = "wallet_agent_pairing";
    private static final String KEY_PAIRED = "paired";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_WALLET_ID = "wallet_id";

    private final SharedPreferences preferences;
    private final LazyValue<RemoteService> remoteService;
    private final LazyValue<GatewayApi> gateway;
    private final String supportedCdCvms;
    private final List<AuthorizationCallback> resetCallbacks = new CopyOnWriteArrayList<>();
    private final List<TokenEventSink> tokenListeners = new CopyOnWriteArrayList<>();
    private final List<SessionListener> sessionListeners = new CopyOnWriteArrayList<>();
    private TimeSpan replenishmentInterval;

    /**
     * @param remoteService   the WMS client, made on the first server call
     * @param gateway         the enrolment's calls over the WMS client, made on the first enrolment request
     * @param supportedCdCvms the comma-separated names of the CD-CVM types that this customer offers
     */
    public MessagingComponents(Context context, LazyValue<RemoteService> remoteService, LazyValue<GatewayApi> gateway,
                               String supportedCdCvms) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.remoteService = remoteService;
        this.gateway = gateway;
        this.supportedCdCvms = supportedCdCvms;
    }

    // ---- pairing state ----

    @Override
    public Try<Boolean> readPaired() {
        return Try.tryGet(() -> preferences.getBoolean(KEY_PAIRED, false));
    }

    @Override
    public Try<Boolean> pairedState() {
        return readPaired();
    }

    @Override
    public Try<Account2> currentAccount() {
        return Try.tryGet(() -> storedId(KEY_DEVICE_ID)).map(deviceId -> new Account2() {
            @Override
            public Object getAccountId() {
                return deviceId;
            }

            @Override
            public String getDeviceId() {
                return deviceId;
            }

            @Override
            public byte[] getEncoded() {
                return deviceId.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            }
        });
    }

    @Override
    public Try<WalletRecord> currentWallet() {
        return Try.tryGet(() -> storedId(KEY_WALLET_ID)).map(walletId -> (WalletRecord) () -> walletId);
    }

    private String storedId(String key) {
        String id = preferences.getString(key, null);
        if (id == null) {
            throw new StoreException();
        }
        return id;
    }

    @Override
    public void warmUp() {
        preferences.getAll();
    }

    @Override
    public void clearCache() {
        preferences.edit().clear().apply();
    }

    @Override
    public void addListener(AuthorizationCallback callback) {
        resetCallbacks.add(callback);
    }

    // ---- pairing ----

    @Override
    public Try<Boolean> listSchemas() {
        if (readPaired().orElse(false)) {
            return Try.failure(new AlreadyPairedException());
        }
        return Try.of(true);
    }

    @Override
    public Try<Boolean> readStatus() {
        return Try.tryGet(() -> remoteService.get().processRequest(new ProcessRequest()) != null);
    }

    @Override
    public Try<List<CvmKind>> pendingCards() {
        return Try.tryGet(() -> {
            List<CvmKind> kinds = new ArrayList<>();
            for (String name : supportedCdCvms.split(",")) {
                if (!name.trim().isEmpty()) {
                    kinds.add(CvmKind.valueOf(name.trim()));
                }
            }
            return kinds;
        });
    }

    @Override
    public Try<Boolean> pollNext() {
        return Try.tryGet(() -> {
            String walletId = storedId(KEY_WALLET_ID);
            remoteService.get().getRecords(walletId, walletId, new RecordsRequest());
            preferences.edit().putBoolean(KEY_PAIRED, true).apply();
            return true;
        });
    }

    // ---- session ----

    @Override
    public Try<Boolean> subscribe() {
        return Try.tryGet(() -> {
            String walletId = storedId(KEY_WALLET_ID);
            return remoteService.get().fetchSession(walletId) != null;
        });
    }

    @Override
    public void refresh() {
        // The session itself is held by the WMS client: nothing of it is kept here.
    }

    // ---- enrolment ----

    @Override
    public Try<Pipeline> requestCredentials(CharKeyBuffer credentials, AuthSettings request) {
        return send((gateway, wallet, device, extras) -> gateway.sendRequest(wallet, device, request, extras,
                credentials));
    }

    @Override
    public Try<Pipeline> requestPin(SecureChars pin, AuthSettings request) {
        return send((gateway, wallet, device, extras) -> gateway.sendWithSignature(wallet, device, request, extras,
                pin));
    }

    @Override
    public Try<Pipeline> requestCard(Identifier serialNumber, AuthSettings request) {
        return send((gateway, wallet, device, extras) -> gateway.sendWithName(wallet, device, request, extras,
                serialNumber));
    }

    @Override
    public Try<EnrollmentStep> createIdvRequest(SessionConfig config, EnrollmentStep step, String optionId,
                                                Token2 template) {
        return send((gateway, wallet, device, extras) -> gateway.fetchByKey(wallet, template, device, config,
                (Response) step, optionId));
    }

    @Override
    public Try<Boolean> requestPinSubmit(Token2 template, Label item, PinPayload payload) {
        return send((gateway, wallet, device, extras) -> {
            gateway.sendNotification(wallet, template, device, item, payload);
            return true;
        });
    }

    /**
     * Makes a gateway call for the stored wallet and device; the device's descriptor carries the device's account.
     */
    private <T> Try<T> send(GatewayCall<T> call) {
        return currentWallet().flatMap(wallet -> currentAccount().flatMap(account -> Try.tryGet(() -> call.send(
                gateway.get(), wallet::getWalletId, new Device(account.getDeviceId()),
                new CipherSpec.Builder().setSecretKey(account).build()))));
    }

    private interface GatewayCall<T> {
        T send(GatewayApi gateway, Tag2 wallet, Device device, CipherSpec extras);
    }

    // ---- replenishment ----

    @Override
    public void setTimeSpan(TimeSpan interval) {
        this.replenishmentInterval = interval;
    }

    @Override
    public void addEventListener(TokenEventSink listener) {
        tokenListeners.add(listener);
    }

    @Override
    public Try<Boolean> unregister(TokenEventSink listener) {
        return Try.of(tokenListeners.remove(listener));
    }

    @Override
    public Try<Boolean> requestReplenish(TokenHandle token) {
        return Try.tryGet(() -> {
            String walletId = storedId(KEY_WALLET_ID);
            remoteService.get().postCredential(UUID.randomUUID().toString(), walletId, walletId,
                    token.getValue(), new CredentialPostRequest());
            for (TokenEventSink listener : tokenListeners) {
                listener.onConnected(token);
            }
            return true;
        });
    }

    @Override
    public Try<Boolean> changeState(TokenHandle token, LifecycleAction action) {
        return Try.tryGet(() -> {
            String walletId = storedId(KEY_WALLET_ID);
            remoteService.get().uploadData(walletId, walletId, token.getValue(),
                    action.name().toLowerCase(Locale.ROOT), new DataUpload());
            for (SessionListener listener : sessionListeners) {
                if (action == LifecycleAction.RESUME) {
                    listener.onSessionOpened(token);
                } else if (action == LifecycleAction.SUSPEND) {
                    listener.onSessionClosed(token);
                } else {
                    listener.onSessionError(token);
                }
            }
            return true;
        });
    }

    // ---- resources ----

    @Override
    public Try<Envelope2> findItem(String name) {
        return Try.tryGet(() -> {
            String walletId = storedId(KEY_WALLET_ID);
            ResponseBodyHolder holder = remoteService.get().requestChallenge(walletId, walletId, name);
            String type = String.valueOf(holder.getBody().contentType());
            try {
                return new Envelope2(() -> type, holder.getBody().bytes());
            } catch (IOException e) {
                throw new ConnectivityException(e);
            }
        });
    }

    // ---- token session listeners ----

    @Override
    public Try<Boolean> isValid(SessionListener listener) {
        return Try.of(sessionListeners.add(listener));
    }

    @Override
    public Try<Boolean> isExpired(SessionListener listener) {
        return Try.of(sessionListeners.remove(listener));
    }
}
