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
import app.crypto.AuthorizationCallback;
import app.crypto.ConfigStore;
import app.crypto.ConnectivityException;
import app.crypto.CredentialPostRequest;
import app.crypto.CvmKind;
import app.crypto.DataUpload;
import app.crypto.Envelope2;
import app.crypto.EventBus;
import app.crypto.ItemLookup;
import app.crypto.KeyStore;
import app.crypto.LazyValue;
import app.crypto.LifecycleAction;
import app.crypto.MetricsCollector;
import app.crypto.ProcessRequest;
import app.crypto.RecordsRequest;
import app.crypto.RemoteService;
import app.crypto.ResponseBodyHolder;
import app.crypto.SchemaRegistry;
import app.crypto.SessionListener;
import app.crypto.SessionListenerRegistry;
import app.crypto.SessionManager;
import app.crypto.StoreException;
import app.crypto.TaskQueue;
import app.crypto.TimeSpan;
import app.crypto.TokenEventSink;
import app.crypto.TokenHandle;
import app.crypto.Try;
import app.crypto.WalletRecord;

/**
 * The wallet agent's communication with the wallet management server (WMS): the device's pairing
 * state, kept in its own preferences, and the server calls of pairing, sessions, replenishment,
 * token lifecycle and resources, made through the WMS client.
 */
public class MessagingComponents implements ConfigStore, EventBus, TaskQueue, SessionManager,
        SchemaRegistry, ItemLookup, SessionListenerRegistry, KeyStore, MetricsCollector {

    private static final String PREFERENCES = "wallet_agent_pairing";
    private static final String KEY_PAIRED = "paired";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_WALLET_ID = "wallet_id";

    private final SharedPreferences preferences;
    private final LazyValue<RemoteService> remoteService;
    private final String supportedCdCvms;
    private final List<AuthorizationCallback> resetCallbacks = new CopyOnWriteArrayList<>();
    private final List<TokenEventSink> tokenListeners = new CopyOnWriteArrayList<>();
    private final List<SessionListener> sessionListeners = new CopyOnWriteArrayList<>();
    private TimeSpan replenishmentInterval;

    /**
     * @param remoteService   the WMS client, made on the first server call
     * @param supportedCdCvms the comma-separated names of the CD-CVM types that this customer offers
     */
    public MessagingComponents(Context context, LazyValue<RemoteService> remoteService, String supportedCdCvms) {
        this.preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.remoteService = remoteService;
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
        return Try.tryGet(() -> remoteService.get().fetchSession(storedId(KEY_WALLET_ID)) != null);
    }

    @Override
    public void refresh() {
        // The session itself is held by the WMS client: nothing of it is kept here.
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
