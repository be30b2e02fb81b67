package app.crypto;

import com.dramevik.common.function.Consumer;
import com.dramevik.wa.api.WaTokenId;
import com.dramevik.wa.api.nfc.AutomaticPaymentListener;
import com.dramevik.wa.api.nfc.NfcPaymentService;
import com.dramevik.wa.api.nfc.PaymentListener;
import com.dramevik.wa.api.nfc.WaNfcTransactionLog;
import com.dramevik.wa.api.nfc.WaPaymentInput;

import java.math.BigDecimal;
import java.util.List;

public class NfcPaymentServiceImpl implements NfcPaymentService {
    private static final String EMPTY = "";

    private final ResultProvider sdk;
    private final app.crypto.PaymentManager sessionController;
    private final Mapper<KeyMaterial4, WaNfcTransactionLog> transactionLogCache;

    public NfcPaymentServiceImpl(ResultProvider sdk, PaymentManager sessionController, NfcTransactionLogConverter transactionLogCache) {
        this.sdk = sdk;
        this.sessionController = sessionController;
        this.transactionLogCache = transactionLogCache;
    }

    public NfcPaymentServiceImpl(ResultProvider sdk, ServiceLocator locator, Providers providers, ResultListener resultCallback) {
        this.sdk = sdk;
        this.sessionController = new PaymentManager(sdk, locator, providers, resultCallback);
        this.transactionLogCache = new NfcTransactionLogConverter();

        registerTransactionListener(locator);
        registerCardListener(providers, locator);
        registerAuthorizationListener(providers, locator);

        this.sdk.getHeaders().initialize();
        this.sdk.getHeaders().start();
    }

    private void subscribeTokenUpdates(Providers providers, TokenHandle tokenHandle) {
        providers.getPrefs().getRecord(tokenHandle)
                .onSuccess(this::postEvent);
    }

    private void subscribeTokenChanges(Providers providers, TokenHandle tokenHandle) {
        providers.getPrefs().getRecord(tokenHandle)
                .onSuccess(this::postEventAsync);
    }

    private void postEvent(ReaderState token) {
        this.sdk.getHeaders().publish(token);
    }

    private void removeTokenDetails(TokenHandle tokenHandle) {
        sdk.getBody().canCheckout(tokenHandle);
        sdk.getBody().isWithinBudget(tokenHandle);
    }

    private void removeTokenPreferences(TokenHandle tokenHandle) {
        this.sdk.getTimeout().cancel(tokenHandle);
    }

    private void clearDefaultIfLinked(TokenHandle clearedTokenHandle, TokenHandle candidate) {
        if(candidate.equals(clearedTokenHandle)) {
            this.sdk.getCookies().isEnabled();
        }
    }

    private void selectToken(TokenHandle tokenHandle) {
        this.sdk.getStatus().fetchFlag(tokenHandle);
    }

    private void postEventAsync(ReaderState token) {
        this.sdk.getHeaders().publishAsync(token);
    }

    private void clearDefaultSync(TokenHandle clearedTokenHandle) {
        this.sdk.getCookies().loadTokens()
                .onSuccess(candidate -> this.clearDefaultIfLinked(clearedTokenHandle, candidate));
    }

    private List<WaNfcTransactionLog> mapLogs(final List<KeyMaterial4> nfcTransactionLogs) {
        return CollectionUtils.map(nfcTransactionLogs, this.transactionLogCache::map);
    }

    private static void logError(WaTokenId tokenId, Exception e) {
        String message = StringCipher.decode("", '\f', '\0') + tokenId.getValue();
    }

    @Override
    public BigDecimal getCvmLimit(WaTokenId tokenId) {
        Checks.checkNotNull(tokenId);
        final BigDecimal limit = sdk
                .getStatus()
                .fetchAmount(new TokenHandle(tokenId.getValue()))
                .orElse((BigDecimal) null);
        Object[] logArgs = {tokenId.getValue(), limit};
        return limit;
    }

    private static WaTokenId nullTokenId() {
        return null;
    }

    @Override
    public WaTokenId getDefaultToken() {
        return this.sdk.getCookies().loadTokens()
                .map(NfcPaymentServiceImpl::toTokenId)
                .getOrElse(NfcPaymentServiceImpl::nullTokenId);
    }

    @Override
    public BigDecimal getMaxCvmLimit(WaTokenId tokenId) {
        Checks.checkNotNull(tokenId);
        final BigDecimal maxLimit = this.sdk.getStatus()
                .fetchLimit(new TokenHandle(tokenId.getValue()))
                .orElse((BigDecimal) null);
        Object[] logArgs = {tokenId.getValue(), maxLimit};
        return maxLimit;
    }

    @Override
    public List<WaNfcTransactionLog> getTransactionLog(WaTokenId tokenId) {
        Checks.checkNotNull(tokenId);
        final Try<List<WaNfcTransactionLog>> result = this.sdk.getBody().getIssues(new TokenHandle(tokenId.getValue()))
                .map(this::mapLogs);
        result.onFailure((Consumer<Exception>) e -> logError(tokenId, e));
        return result.orElse(CollectionUtils.nonNullListOf(new WaNfcTransactionLog[0]));
    }

    @Override
    public void preparePayment(WaPaymentInput paymentInput, PaymentListener callback) {
        Checks.checkNotNullWithMessage(paymentInput, StringCipher.decodeInterned("", '\'', '/', '\u0001'));
        Checks.checkNotNullWithMessage(paymentInput.getTokenId(), StringCipher.decode("", 'm', '\u0003'));
        Checks.checkNotNullWithMessage(callback, StringCipher.decodeInterned("", '\u00d0', '\u00e0', '\u0002'));
        this.sessionController.startPayment(paymentInput, callback);
    }

    @Override
    public void registerAutomaticPaymentListener(AutomaticPaymentListener callback) {
        Checks.checkNotNull(callback);
        this.sessionController.addAutomaticListener(callback);
    }

    @Override
    public boolean removeDefaultToken() {
        final Try<Boolean> removeResult = this.sdk
                .getCookies()
                .isEnabled();
        return removeResult.orElse(false);
    }

    @Override
    public boolean setCvmLimit(WaTokenId tokenId, BigDecimal limit) {
        Checks.checkNotNull(tokenId);
        Object[] logArgs = {tokenId.getValue(), limit};
        final Try<Boolean> limitResult = this.sdk.getStatus()
                .updateFlag(new TokenHandle(tokenId.getValue()), limit);
        return limitResult.orElse(false);
    }

    @Override
    public boolean setDefaultToken(WaTokenId tokenId) {
        Checks.checkNotNull(tokenId);
        final Try<Boolean> setResult = this.sdk
                .getCookies()
                .validate(new TokenHandle(tokenId.getValue()));
        return setResult.orElse(false);
    }

    @Override
    public void cancelPayment() {
        this.sessionController.stopSession();
    }

    @Override
    public void unregisterAutomaticPaymentListener() {
        this.sessionController.clearAutomaticListeners();
    }

    private static WaTokenId toTokenId(TokenHandle tokenHandle) {
        return new WaTokenId(tokenHandle.getValue());
    }

    private void registerCardListener(Providers providers, ServiceLocator workflowFactory) {
        workflowFactory.getSessionManager().addEventListener(new TokenEventSink() {
            @Override
            public void onConnected(TokenHandle tokenHandle) {
                (new Object[1])[0] = tokenHandle.getValue();
                NfcPaymentServiceImpl.this.subscribeTokenUpdates(providers, tokenHandle);
                NfcPaymentServiceImpl.this.subscribeTokenChanges(providers, tokenHandle);
            }

            @Override
            public void onDisconnected(TokenHandle tokenHandle) {
                (new Object[1])[0] = tokenHandle.getValue();
                NfcPaymentServiceImpl.this.subscribeTokenUpdates(providers, tokenHandle);
                NfcPaymentServiceImpl.this.subscribeTokenChanges(providers, tokenHandle);
            }
        });
    }

    private void registerTransactionListener(ServiceLocator workflowFactory) {
        workflowFactory.getCacheStore().isValid(new SessionListener() {
            @Override
            public void onSessionOpened(TokenHandle tokenHandle) {
                String message = StringCipher.decodeInterned("", '\u00af', '\u001d', '\0') + tokenHandle.getValue();
            }

            @Override
            public void onSessionClosed(TokenHandle tokenHandle) {
                String message = StringCipher.decode("", '\u0094', '\u0004') + tokenHandle.getValue();
            }

            @Override
            public void onSessionError(TokenHandle tokenHandle) {
                String message = StringCipher.decodeInterned("", '\u0006', '\'', '\u0001') + tokenHandle.getValue();
                NfcPaymentServiceImpl.this.clearDefaultSync(tokenHandle);
                NfcPaymentServiceImpl.this.selectToken(tokenHandle);
                NfcPaymentServiceImpl.this.removeTokenDetails(tokenHandle);
                NfcPaymentServiceImpl.this.removeTokenPreferences(tokenHandle);
            }
        });
    }

    private void registerAuthorizationListener(Providers providers, ServiceLocator serviceLocator) {
        serviceLocator.getConfigStore().addListener(new AuthorizationCallback() {
            @Override
            public boolean isApproved() {
                NfcPaymentServiceImpl.this.sdk.getBody().isOpen();
                NfcPaymentServiceImpl.this.sdk.getHeaders().reset();
                NfcPaymentServiceImpl.this.sdk.getCookies().isRevoked();
                providers.getSettings().isEmptyAsync();
                return true;
            }
        });
    }
}
