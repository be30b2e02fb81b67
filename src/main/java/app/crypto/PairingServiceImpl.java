/*
 * Exposes device pairing state and runs pairing and unpairing for a caller-supplied listener.
 * Pairing runs a chain of Try steps on the executor (schema list, event bus subscription, status
 * read, pending CVM kinds), asks the listener to choose among the distinct CD-CVM types, and then
 * polls the task queue to finish. Background work runs on the executor, and every listener
 * callback is posted through the storage task executor. Failures reach the listener after passing
 * through the error mapper.
 */
package app.crypto;

import com.dramevik.wa.api.WaCdCvmType;
import com.dramevik.wa.api.WaDeviceId;
import com.dramevik.wa.api.WaWalletId;
import com.dramevik.wa.api.wms.PairingListener;
import com.dramevik.wa.api.wms.PairingService;
import com.dramevik.wa.api.wms.UnpairingListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public class PairingServiceImpl implements PairingService, AuthorizationCallback {

    private static final String TAG = "llllol";

    private final ServiceLocator walletComponent;
    private final Executor executor;
    private final TaskExecutor storage;
    private ErrorMapper     pairingMapper;
    private CdCvmTypeConverter deviceMapper;

    /**
     * Warms up the schema registry before anything else, then builds the default mappers and
     * registers this instance as a config store listener.
     */
    public PairingServiceImpl(ServiceLocator walletComponent, Executor executor, TaskExecutor storage) {
        walletComponent.getSchemaRegistry().warmUp();
        this.walletComponent = walletComponent;
        this.executor = executor;
        this.storage = storage;
        initMappers();
        registerListener();
    }

    /**
     * Takes the mappers from the caller and, unlike the other constructor, neither warms up the
     * schema registry nor registers a config store listener.
     */
    public PairingServiceImpl(ServiceLocator walletComponent, Executor executor, TaskExecutor storage,
                       ErrorMapper pairingMapper, CdCvmTypeConverter deviceMapper) {
        this.walletComponent = walletComponent;
        this.executor = executor;
        this.storage = storage;
        this.pairingMapper = pairingMapper;
        this.deviceMapper = deviceMapper;
    }

    @Override
    public boolean isApproved() {
        // Refreshes the session and clears the schema registry cache as side effects; the result
        // is true on every call.
        walletComponent.getSessionManager().refresh();
        walletComponent.getSchemaRegistry().clearCache();
        return true;
    }

    @Override
    public WaDeviceId getDeviceId() {
        // When the registry has no current account, the result is null rather than an empty id;
        // getWalletId behaves the same way for a missing wallet.
        return walletComponent
                .getSchemaRegistry()
                .currentAccount()
                .map(PairingServiceImpl::toDeviceId)
                .getOrElse(PairingServiceImpl::emptyDeviceId);
    }

    @Override
    public WaWalletId getWalletId() {
        return walletComponent
                .getSchemaRegistry()
                .currentWallet()
                .map(PairingServiceImpl::toWalletId)
                .getOrElse(PairingServiceImpl::emptyWalletId);
    }

    @Override
    public boolean isPaired() {
        // An absent paired state counts as not paired.
        return walletComponent.getSchemaRegistry().pairedState().orElse(false);
    }

    @Override
    public void pairDevice(PairingListener listener) {
        Checks.checkNotNull(listener);
        executor.execute(() -> this.runPairing(listener));
    }

    @Override
    public void unpairDevice(UnpairingListener listener) {
        Checks.checkNotNull(listener);
        executor.execute(() -> this.runUnpairing(listener));
    }

    // ---- helpers ----

    private void runPairing(PairingListener listener) {
        // Each step runs only if the previous one succeeded. The value each step yields is passed
        // along, but none of loadConfig, loadAccountStatus or fetchCards reads it. The first
        // failure goes to forwardPairingError.
        walletComponent.getSchemaRegistry().listSchemas()
                .flatMap(this::loadConfig)
                .flatMap(this::loadAccountStatus)
                .flatMap(this::fetchCards)
                .onEither(
                        resources -> this.onCardsReceived(listener, resources),
                        e -> this.forwardPairingError(listener, e));
    }

    private Try<Boolean> loadConfig(Boolean orderId) {
        return walletComponent.getEventBus().subscribe();
    }

    private Try<Boolean> loadAccountStatus(Boolean account) {
        return walletComponent.getSchemaRegistry().readStatus();
    }

    private Try<List<CvmKind>> fetchCards(Boolean schemas) {
        return walletComponent.getTaskQueue().pendingCards();
    }

    private void deliverCdCvmTypes(List<CvmKind> resources, PairingListener listener) {
        // Collecting into a HashSet drops duplicates, so two CVM kinds that map to the same CD-CVM
        // type are offered only once; the set has no defined order.
        Set<WaCdCvmType> supportedCdCvmTypes =
                new HashSet<>(CollectionUtils.map(resources, deviceMapper::toCdCvmType));
        storage.execute(() -> this.promptCvmType(listener, supportedCdCvmTypes));
    }

    private void promptCvmType(PairingListener listener, Set<WaCdCvmType> cdCvmTypes) {
        listener.onSelectCdCvmType(
                cdCvmTypes,
                selectedCdCvmType -> this.onCvmTypeSelected(listener, selectedCdCvmType));
    }

    private void onCardsReceived(PairingListener listener, List<CvmKind> resources) {
        this.deliverCdCvmTypes(resources, listener);
    }

    private void onCvmTypeSelected(PairingListener listener, WaCdCvmType selectedCdCvmType) {
        this.dispatchCvmType(selectedCdCvmType, listener);
    }

    private void dispatchCvmType(WaCdCvmType cdCvmType, PairingListener listener) {
        // Unused argument array; the selected type is not passed on.
        Object[] logArgs = {cdCvmType};
        // Finishing runs on the executor rather than on the thread that delivered the selection
        // callback.
        executor.execute(() -> this.finishPairing(listener));
    }

    private void finishPairing(PairingListener listener) {
        // The value polled from the task queue is not inspected: any successful poll completes
        // pairing, and a failed poll reports a failure.
        walletComponent
                .getTaskQueue()
                .pollNext()
                .onEither(orderId -> this.onPairingSettled(listener, orderId),
                        e -> this.handlePairingError(listener, e));
    }

    private void runUnpairing(UnpairingListener listener) {
        // Reads the paired flag from the config store, not from the schema registry that isPaired
        // uses. An absent value counts as unpaired, which fails with an UnpairingException.
        boolean isPaired = walletComponent.getConfigStore().readPaired().orElse(false);
        if (isPaired) {
            completeUnpairing(listener);
        } else {
            postUnpairingFailure(listener, new UnpairingException());
        }
    }

    private void completeUnpairing(UnpairingListener listener) {
        storage.execute(listener::onComplete);
    }

    private void onPairingSettled(PairingListener listener, Boolean success) {
        completePairing(listener);
    }

    private void completePairing(PairingListener listener) {
        storage.execute(listener::onComplete);
    }

    private void forwardPairingError(PairingListener listener, Exception e) {
        postPairingFailure(listener, e);
    }

    private void handlePairingError(PairingListener listener, Exception e) {
        postPairingFailure(listener, e);
    }

    private void postUnpairingFailure(UnpairingListener listener, Exception e) {
        storage.execute(() -> notifyUnpairingFailure(listener, e));
    }

    private void notifyUnpairingFailure(UnpairingListener listener, Exception e) {
        // Unpairing and pairing failures go through the same mapper, whichever step produced the
        // exception.
        listener.onFailure(pairingMapper.toFailure(e));
    }

    private void postPairingFailure(PairingListener listener, Exception e) {
        storage.execute(() -> notifyPairingFailure(listener, e));
    }

    private void notifyPairingFailure(PairingListener listener, Exception e) {
        listener.onFailure(pairingMapper.toFailure(e));
    }

    private void initMappers() {
        // The default failure mapper is an ErrorMapper wrapping a composite of an ErrorMapper and
        // a FailureMapper.
        ErrorMapper eventMapper = new ErrorMapper();
        FailureMapper failureMapper = new FailureMapper();
        CompositeFailureMapper chainedMapper = new CompositeFailureMapper(eventMapper, failureMapper);
        this.pairingMapper = new ErrorMapper(chainedMapper);
        this.deviceMapper = new CdCvmTypeConverter();
    }

    private void registerListener() {
        // Adds this instance to the config store's listeners; only the first constructor does
        // this.
        walletComponent.getConfigStore().addListener(this);
    }

    private static WaDeviceId toDeviceId(Account2 account) {
        return new WaDeviceId(account.getDeviceId());
    }

    private static WaDeviceId emptyDeviceId() {
        return null;
    }

    private static WaWalletId toWalletId(WalletRecord wallet) {
        return new WaWalletId(wallet.getWalletId());
    }

    private static WaWalletId emptyWalletId() {
        return null;
    }
}
