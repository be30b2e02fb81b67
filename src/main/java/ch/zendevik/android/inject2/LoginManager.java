/*
 * Logs in with a password, moves stored secure data forward across update numbers, and keeps the
 * resulting private key and login hash. loginWithPassword builds a salted hash whose salt depends
 * on the "appUpdateNumber" preference and compares it with the stored hash. On a match it loads
 * the key, runs the migrations in completeLogin, refreshes the user service if that service is
 * logged in, and notifies the connection monitor. Each migration writes its new update number and
 * then calls loginWithPassword again, so the nesting stops once the stored number reaches 5. Most
 * other members are native methods in "mfjava".
 */
package ch.zendevik.android.inject2;

import android.app.Activity;

import ch.zendevik.android.App;
import ch.zendevik.android.core.util.Charsets2;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.security.KeyStoreManager;
import ch.zendevik.android.security.NativeStrings;
import ch.zendevik.android.security.SecurityManager;
import ch.zendevik.android.security.storage.SecureStorage;
import ch.zendevik.android.security.storage.voucher.ArchivedVouchers;
import ch.zendevik.android.service.connection.ConnectionMonitor;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.service.vouchers.VoucherArchive;
import ch.zendevik.android.tracking.PaymentHistory;
import ch.zendevik.core.security.FingerprintAuthenticator;
import ch.zendevik.core.encoding.BytesEncoder;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.events.LogFormatter;
import ch.zendevik.core.logging.Logger;

import dagger.Lazy;

import java.security.KeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoginManager {

    private static final String TAG = "f";

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    public LoginManager(Lazy<BillRepository> sessionStoreProvider, Lazy<VoucherArchive> cryptoProvider,
                        Lazy<InactivityTimer> inactivityTimerProvider, Lazy<PaymentHistory> voucherProvider,
                        Lazy<SecurityManager> keyStoreProvider, Lazy<PaymentLoader> pinProvider,
                        Lazy<ConnectionMonitor> balanceProvider, Lazy<FingerprintAuthenticator> configProvider,
                        Lazy<ErrorReporter> analyticsProvider, Lazy<EUserService> syncProvider,
                        Lazy<SessionState> sessionStateProvider) {

        this.sessionStoreProvider = sessionStoreProvider;
        this.cryptoProvider = cryptoProvider;
        this.inactivityTimerProvider = inactivityTimerProvider;
        this.voucherProvider = voucherProvider;
        this.keyStoreProvider = keyStoreProvider;
        this.pinProvider = pinProvider;
        this.balanceProvider = balanceProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.syncProvider = syncProvider;
        this.sessionStateProvider = sessionStateProvider;
    }

    public native boolean isLoggedIn();

    public native boolean isLoginInProgress();

    public native void wipeKeys();

    public native void logout();

    public native boolean hasStoredCredentials();

    public native String getLoginKey();

    public native void setLoginKey(String loginKey);

    public native boolean validatePassword(String password);

    public native String hashPassword(String password);

    public native void promptLogin(Activity context);

    public native void clearLastLogin();

    public native PublicKey getPublicKey();

    public native String encryptSecret(String secret);

    public native String getLoginHash();

    public boolean loginWithPassword(String password) {

        // Reset at the start of every attempt, before any check, so even a null password leaves
        // the flag false.
        loginInProgress = false;

        if (password == null) {
            return false;
        }

        try {

            // A missing preference reads as 0, so an install that has never written an update
            // number follows the first-login path.
            int lastUpdateNumber = App.getInstance().getGirdersComponent().getInt("appUpdateNumber", 0);
            boolean firstInitialValue = lastUpdateNumber == 0;

            // The salt depends only on whether the update number is 0. Every non-zero number uses
            // the NativeStrings value, and the migrations rely on that.
            String passwordHash = firstInitialValue ? "4>g$utzvAV|uO" : NativeStrings.a();

            // The stored-hash lookup uses this hash of password plus salt, encoded through
            // BytesEncoder. The hash is also the key for the private key and the secure-storage
            // entries.
            String hashValue = BytesEncoder.encode(com.albedor.android.girders.core.crypto.HashUtil.hash(
                    (password + passwordHash).getBytes(Charsets2.charset)), false);
            Logger.debug(TAG, "Reading data for login");

            // Below update 5 the stored hash is read with the pre-update-5 reader. For example,
            // numbers 0 through 4 use readLegacyHash, and 5 or more use readLoginHash.
            String hash = (lastUpdateNumber < 5) ?
                    readLegacyHash(hashValue) : readLoginHash(hashValue);

            // A missing stored hash and a mismatch are handled the same way: false is returned
            // before any keys or fields change.
            if (hash == null || !hashValue.equals(hash)) {
                return false;
            }

            // The keys are cleared before the new private key is loaded. loginHash is set before
            // completeLogin because both migrations read this field as the old hash.
            clearKeys();
            privateKey = KeyStoreManager.a(hashValue);
            loginHash = hashValue;

            // This can call loginWithPassword again from inside a migration. The steps below
            // therefore run once for each level of nesting.
            completeLogin(password, firstInitialValue, lastUpdateNumber);

            // The refresh is started with a null callback, so its result is not handled here.
            if (syncProvider.get().isLoggedIn()) {
                syncProvider.get().refresh((com.google.common.util.concurrent.FutureCallback) null);
            }

            balanceProvider.get().a();

            return true;

        } catch (Exception e) {
            Logger.error(TAG, "Error doing login procedure", e);
            analyticsProvider.get().a("login_with_password_failed", LogFormatter.Screen.FAST_SERVICE, TAG, e);
            return false;
        }
    }

    private native String readLoginHash(String hashValue);

    /**
     * Runs the migrations due for the stored update number.
     */
    private void completeLogin(String password, boolean firstInitialValue, int lastUpdateNumber) {
        // The login key value is chosen the same way as the salt: a fixed string only when the
        // update number is 0, and the NativeStrings value otherwise.
        storeLoginKey(firstInitialValue ? "%SvZ.sJbk@B7x" : NativeStrings.a());
        // Worked cases: 0 runs persistLogin and then migrateToVersion4. 1 or 2 runs cleanupLegacy
        // and then migrateToVersion4. 3 runs only migrateToVersion4. 4 runs migrateToVersion5. 5
        // or more runs no migration.
        if (firstInitialValue) {
            persistLogin(password);
        } else if (lastUpdateNumber < 3) {
            cleanupLegacy();
        }
        // lastUpdateNumber is the value read when login started. The preference writes inside the
        // migrations do not change it, so update 5 runs here only without update 4, whose re-login
        // runs it.
        if (lastUpdateNumber < 4) {
            migrateToVersion4(password);
        } else if (lastUpdateNumber < 5) {
            migrateToVersion5(password);
        }
        // This runs after any migration has returned. After a nested login, the inner level's
        // notification therefore comes before the outer one.
        notifyLoginComplete();
    }

    private native void storeLoginKey(String passwordHash);

    private native void persistLogin(String password);

    private native void clearKeys();

    /**
     * Reads the login data stored before update 5.
     */
    @Deprecated
    private native String readLegacyHash(String hashValue);

    private native void clearLegacyData();

    private native void resetState();

    /**
     * Converts the stored data for update 5.
     */
    private void migrateToVersion5(String password) {

        // The number is written before the data is read. If the check below returns early, no
        // later login retries this step, and the nested login reads 5 and stops migrating.
        App.getInstance().getGirdersComponent().putInt("appUpdateNumber", 5);

        // All three entries are read with the current login hash. The contact list goes through
        // getLoginHash() instead, and its value is not shown here.
        Object[] crypto = (Object[]) SecureStorage.a("cs2v", loginHash);
        List contactList = (List) SecureStorage.a("r3sf", getLoginHash());
        ArchivedVouchers archivedVouchers = (ArchivedVouchers) SecureStorage.a("ghe43j", loginHash);

        // The crypto entry must be an array of exactly two elements. Otherwise nothing is
        // rewritten and no nested login happens, and the outer login finishes on its own.
        if (crypto == null || crypto.length != 2) {
            return;
        }

        // Only crypto[1] is carried into the rewritten cs2v entry. Each entry is written back
        // under its own name.
        SecureStorage.a(App.getInstance().getSecureStorage().a(loginHash, (List) crypto[1]), "cs2v", loginHash);
        SecureStorage.a(App.getInstance().getSecureStorage().a(contactList), "r3sf", getLoginHash());
        SecureStorage.a(App.getInstance().getSecureStorage().a(archivedVouchers), "ghe43j", loginHash);

        // The nested login reads update number 5, so it uses readLoginHash and runs no further
        // migration.
        loginWithPassword(password);
    }

    /**
     * Migrates the stored data and key pair to the new hash key.
     */
    private void migrateToVersion4(String password) {

        // The old number is read before it is overwritten, so a key-copy failure can restore it.
        int previousUpdateNumber = App.getInstance().getGirdersComponent().getInt("appUpdateNumber", 0);
        // Written before the data check, so an early return below leaves the number at 4.
        App.getInstance().getGirdersComponent().putInt("appUpdateNumber", 4);
        String passwordHash = NativeStrings.a();
        // The hash the caller just verified, built with the update-0 salt. Every entry is still
        // stored under this hash.
        String lastLoginHash = loginHash;

        Object[] crypto = (Object[]) SecureStorage.a("cs2v", lastLoginHash);
        List<?> contactList = (List<?>) SecureStorage.a("r3sf", lastLoginHash);
        ArchivedVouchers archivedVouchers = (ArchivedVouchers) SecureStorage.a("ghe43j", lastLoginHash);

        // If crypto is missing or not two elements long, the method returns without moving data or
        // keys, and the number stays at 4.
        if (crypto == null || crypto.length != 2) {
            return;
        }

        // Built the same way loginWithPassword builds its hash when the update number is not 0.
        // This is what lets the nested login find data under this key.
        String hashKey = BytesEncoder.encode(com.albedor.android.girders.core.crypto.HashUtil.hash(
                (password + passwordHash).getBytes(Charsets2.charset)), false);

        // crypto[0] is set to the new hash key before the array is stored under that key.
        crypto[0] = hashKey;

        // All three entries are written under the new hash key. The entries under the old hash are
        // not removed here.
        SecureStorage.a("cs2v", hashKey, crypto);
        SecureStorage.a("r3sf", hashKey, contactList);
        SecureStorage.a("ghe43j", hashKey, archivedVouchers);

        // The private key is copied from the old alias to the new one. A failure restores the
        // previous update number and aborts the login.
        try {
            KeyStoreManager.a(KeyStoreManager.a(lastLoginHash), hashKey);
        } catch (KeyException e) {
            Logger.error(TAG, "Error storing key pair", e);
            App.getInstance().getGirdersComponent().putInt("appUpdateNumber", previousUpdateNumber);
            throw new IllegalStateException("Error storing key pair", e);
        }

        keyStoreProvider.get().a(hashKey);
        // The nested login reads update number 4. It takes the readLegacyHash path and then runs
        // migrateToVersion5.
        loginWithPassword(password);
    }

    private native void cleanupLegacy();

    private native void notifyLoginComplete();

    private native boolean isValidLogin(String login);

    /**
     * Set only after a successful hash match in loginWithPassword. clearKeys runs just before it
     * is assigned.
     */
    private PrivateKey privateKey;

    private PublicKey publicKey;

    /**
     * Set after a successful match and read by both migrations. While migrating, it still holds
     * the hash of the level that started the migration.
     */
    private String loginHash;

    private String lastLoginKey;

    /**
     * Cleared at the start of every loginWithPassword call. Its other uses are in the native
     * methods.
     */
    private boolean loginInProgress = false;

    /**
     * Each Lazy comes from DoubleCheck.lazy in LoginManagerFactory, so the dependency is created
     * on the first get() and cached after that. InactivityTimer injects LoginManager, so taking
     * InactivityTimer as a Lazy here means neither has to be built first.
     */
    private Lazy<BillRepository> sessionStoreProvider;

    private Lazy<VoucherArchive> cryptoProvider;

    private Lazy<InactivityTimer> inactivityTimerProvider;

    private Lazy<PaymentHistory> voucherProvider;

    private Lazy<SecurityManager> keyStoreProvider;

    private Lazy<PaymentLoader> pinProvider;

    private Lazy<EUserService> syncProvider;

    private Lazy<ConnectionMonitor> balanceProvider;

    private Lazy<FingerprintAuthenticator> configProvider;

    private Lazy<ErrorReporter> analyticsProvider;

    private Lazy<SessionState> sessionStateProvider;

    /**
     * A Callable that holds the LoginManager and hands it to its native call and compute. Being
     * static, it keeps no hidden reference to an outer instance.
     */
    private static class LoginTask implements Callable<Void> {
        final LoginManager loginManager;

        static {
            System.loadLibrary("mfjava");
        }

        LoginTask(LoginManager loginManager) {
            this.loginManager = loginManager;
        }

        @Override
        public native Void call();

        public native Void compute();
    }

}
