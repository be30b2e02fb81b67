package app.crypto;

import android.os.Handler;
import android.os.Looper;

import com.dramevik.common.function.Supplier;
import com.dramevik.wa.api.ErrorCode;
import com.dramevik.wa.api.Failure;
import com.dramevik.wa.api.WaTokenId;
import com.dramevik.wa.api.nfc.AutomaticPaymentListener;
import com.dramevik.wa.api.nfc.ConfirmationCallback;
import com.dramevik.wa.api.nfc.LocalAuthenticationListener;
import com.dramevik.wa.api.nfc.PaymentListener;
import com.dramevik.wa.api.nfc.WaPaymentInput;
import com.dramevik.wa.api.nfc.WaPaymentStatus;

public class PaymentManager implements MessageHandler {
    private static final String TAG = "asaaaa";

    private final ResultProvider sessionClient;
    private final ServiceLocator cardService;
    private final Providers tokenStore;
    private final TaskExecutor taskExecutor;
    private final PaymentMapper statusMapper;

    private Maybe<AutomaticPaymentListener> automaticListeners = Maybe.empty();
    private Maybe<PaymentListener> paymentListeners = Maybe.empty();

    public PaymentManager(ResultProvider sessionClient,
                             ServiceLocator cardService,
                             Providers tokenStore,
                             ResultListener resultListener) {
        this(sessionClient, cardService, tokenStore, resultListener,
                new HandlerExecutor(new Handler(Looper.getMainLooper())), new PaymentMapper());
    }

    public PaymentManager(ResultProvider sessionClient,
                             ServiceLocator cardService,
                             Providers tokenStore,
                             ResultListener resultListener,
                             TaskExecutor taskExecutor,
                             PaymentMapper statusMapper) {
        this.sessionClient = sessionClient;
        this.cardService = cardService;
        this.tokenStore = tokenStore;
        this.taskExecutor = taskExecutor;
        this.statusMapper = statusMapper;
        resultListener.onResult(this);
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public synchronized void onEvent(Event event) {
        {
            Object[] arrayOfObject = {event};
        }
        this.sessionClient.getHeaders()
            .connect()
            .onEither(this::handleEvent, this::onRetryError);

        paymentListeners = Maybe.empty();
    }

    @Override
    public void onData(byte[] data, DataCallback callback) {
        Packet2 query = Packet2.wrap(data);
        dispatchPending(Maybe.empty());
        sessionClient.getHeaders()
            .request(query)
            .onEither(result -> sendResponse(callback, result),
                      err -> sendError(callback, err));
    }

    private void sendError(DataCallback callback, Exception e) {
        EncodedValue errorResult = EncodedValue.ofType(Charsets2.KEY_ERROR);
        callback.onData(errorResult.getBytes());
        onRetryError(e);
    }

    private static void sendResponse(DataCallback callback, EncodedValue result) {
        callback.onData(result.getBytes());
    }

    public synchronized void stopSession() {
        this.sessionClient.getHeaders().connect();
        paymentListeners = Maybe.empty();
    }

    public synchronized void clearAutomaticListeners() {
        automaticListeners = Maybe.empty();
    }

    public synchronized void addAutomaticListener(AutomaticPaymentListener listener) {
        {
            Object[] arrayOfObject = {listener};
        }
        automaticListeners = Maybe.of(listener);
    }

    public synchronized void startPayment(WaPaymentInput input, PaymentListener listener) {
        Maybe<LocalAuthenticationListener> localAuth = Maybe.ofNullable(input.getLocalAuthListener());
        Maybe<TokenHandle> maybeParams = Maybe.ofNullable(input.getTokenId())
                .map(WaTokenId::getValue)
                .map(TokenHandle::new);

        {
            Object[] arrayOfObject = {localAuth.isPresent(), maybeParams.isPresent()};
        }

        localAuth.ifPresentOrElse(auth -> requestAuthFor(listener, maybeParams, auth),
                                  () -> setPaymentAndDispatch(listener, maybeParams));
    }

    private void requestAuthFor(PaymentListener listener,
                                Maybe<TokenHandle> params,
                                LocalAuthenticationListener authListener) {
        requestLocalAuthentication(listener, authListener, params);
    }

    private void setPaymentAndDispatch(PaymentListener listener, Maybe<TokenHandle> params) {
        paymentListeners = Maybe.of(listener);
        dispatchPending(params);
    }

    private void requestLocalAuthentication(final PaymentListener paymentListener,
                                            LocalAuthenticationListener localAuthListener,
                                            final Maybe<TokenHandle> maybeRequest) {
        class LocalConfirmation implements ConfirmationCallback {
            @Override
            public void confirm() {
                getTag();
                paymentListeners = Maybe.of(paymentListener);
                dispatchPending(maybeRequest);
                sessionClient.getHeaders().send(new Command(
                        CommandType.LOCAL_AUTH_CONFIRMED,
                        ByteArrays3.EMPTY));
            }

            @Override
            public void cancel() {
                getTag();
            }
        }

        localAuthListener.onLocalAuthenticationRequested(new LocalConfirmation());
    }

    private static void notifyPaymentStatus(WaPaymentStatus status, PaymentListener listener) {
        listener.onPaymentStatus(status);
    }

    private static void notifyPaymentFailure(Failure failure, PaymentListener listener) {
        listener.onFailure(failure);
    }

    private static void notifyAutomaticStatus(WaPaymentStatus status, AutomaticPaymentListener listener) {
        listener.onPaymentStatus(status);
    }

    private static void notifyAutomaticFailure(Failure failure, AutomaticPaymentListener listener) {
        listener.onFailure(failure);
    }

    private void onRetryError(Exception e) {
        taskExecutor.execute(() -> notifyFailure(e));
    }

    private void notifyFailure(Exception value2) {
        Failure failure = new Failure(ErrorCode.UNKNOWN_ERROR, value2);
        paymentListeners.ifPresent(listener -> notifyPaymentFailure(failure, listener));
        if (paymentListeners.isEmpty() && automaticListeners.isPresent()) {
            automaticListeners.ifPresent(listener -> notifyAutomaticFailure(failure, listener));
        }
    }

    private void maybeRequestAuth(SyncHost host) {
        if (!host.isReady()) {
            return;
        }
        {
            Object[] arrayOfObject = {host.getSession().getValue()};
        }
        Supplier<Try<Boolean>> action = () -> fetchRemoteResult(host);
        action.get()
                .recoverWhen(ServiceException.class, e -> fallbackOnError(action, e));
    }

    private Try<Boolean> fallbackOnError(Supplier<Try<Boolean>> action, Exception e) {
        return retryWithDelay(action);
    }

    private Try<Boolean> fetchRemoteResult(SyncHost host) {
        return cardService.getSessionManager().requestReplenish(host.getSession());
    }

    private synchronized void dispatchPending(Maybe<TokenHandle> maybeRequest) {
        boolean isConnectedToNfcIa = sessionClient.getHeaders().isConnected();
        boolean hasAnyPendingListener = (automaticListeners.isPresent() || paymentListeners.isPresent());
        boolean shouldDispatch = !isConnectedToNfcIa && hasAnyPendingListener;

        {
            Object[] arrayOfObject = {maybeRequest
                    .map(TokenHandle::getValue)
                    .orElse(StringTable.decode(
                            "\f.0,A9Bn$@=8B",

                            '\u00c6', '\u0001')),

                    shouldDispatch};
        }
        if (shouldDispatch) {
            dispatchRequest(maybeRequest);
        }
    }

    private void handleEvent(SyncHost event) {
        PaymentState info = event.getConfig();
        {
            Object[] arrayOfObject = {info};
        }

        switch (info) {
            case RETRY:
                dispatchRequest(Maybe.of(event.getSession()));
                // falls through
            case NOTIFY_ONLY:
                scheduleStatusUpdate(event);
                break;
            case TRACKED:
            case TRACKED_ALTERNATE:
                sessionClient.getBody().isOfferApplicable(event);
                // falls through
            default:
                scheduleStatusUpdate(event);
                sessionClient.getBody().canApplyOffer(event);
                break;
        }

        sessionClient.getBody().applyDiscount(event.getSession(), event.createDefaultInvoker());
        reportNotification(event);
        maybeRequestAuth(event);
    }

    private void scheduleStatusUpdate(SyncHost host) {
        taskExecutor.execute(() -> handleStatusUpdate(host));
    }

    private void handleStatusUpdate(SyncHost host) {
        WaPaymentStatus status = statusMapper.toPaymentStatus(host);
        {
            Object[] arrayOfObject = {status.getResult()};
        }
        paymentListeners.ifPresent(listener -> notifyPaymentStatus(status, listener));
        if (paymentListeners.isEmpty() && automaticListeners.isPresent()) {
            automaticListeners.ifPresent(listener -> notifyAutomaticStatus(status, listener));
        }
    }

    private <T> Try<T> retryWithDelay(Supplier<Try<T>> call) {
        return cardService.getEventBus()
                .subscribe()
                .flatMap(ignored -> call.get());
    }

    private void reportNotification(SyncHost event) {
        if (event.getTasks().isEmpty()) {
            return;
        }
        {
            Object[] arrayOfObject = {event.getSession().getValue()};
        }
        tokenStore.getPrefs().saveRecords(event.getSession(), event.getTasks());
    }

    private void dispatchRequest(Maybe<TokenHandle> request) {
        request.map(sessionClient.getTimeout()::fetchItemsFor)
                .orElse(sessionClient.getTimeout().fetchItems())
                .map(sessionClient.getHeaders()::parse)
                .onFailure(this::onRetryError);
    }
}
