/*
 * Connects the session manager reached through a ServiceLocator to the public replenishment API.
 * Replenish requests go to the session manager, and their success or error is posted to the
 * main-thread Handler before the caller's listener runs. Failures are converted by the ErrorMapper
 * inside that posted task. Token events arrive through an inner adapter that also posts each
 * callback to the same Handler. The service holds at most one adapter at a time: registering a new
 * one first asks the session manager to unregister the old one, and a successful unregister
 * empties the holder.
 */
package app.crypto;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.wa.api.WaTokenId;
import com.dramevik.wa.api.wms.ReplenishmentEventListener;
import com.dramevik.wa.api.wms.ReplenishmentListener;
import com.dramevik.wa.api.wms.ReplenishmentService;

public class ReplenishmentServiceImpl implements ReplenishmentService {

    private static final String TAG = "ooooll";
    private final ServiceLocator walletClient;
    private final Handler mainHandler;
    private final ErrorMapper errorTranslator;

    /**
     * Holds the adapter registered with the session manager, or nothing before registration and
     * after a successful unregister.
     */
    private Maybe<TokenEventSink> eventListenerHolder = Maybe.empty();

    public ReplenishmentServiceImpl(final ServiceLocator walletClient, final Handler mainHandler, final ErrorMapper errorTranslator) {
        this.walletClient = walletClient;
        this.mainHandler = mainHandler;
        this.errorTranslator = errorTranslator;
    }

    /**
     * Posts callbacks on the main looper, builds its own composite error mapping, and applies the
     * given interval to the session manager's time span.
     */
    public ReplenishmentServiceImpl(final ServiceLocator walletClient, final TimeSpan interval) {
        this.walletClient = walletClient;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.errorTranslator = new ErrorMapper(new CompositeFailureMapper(new ErrorMapper(), new FailureMapper()));

        walletClient.getSessionManager().setTimeSpan(interval);
    }

    @Override
    public void registerReplenishmentEventListener(@NonNull final ReplenishmentEventListener eventListener) {
        // The caller's listener is wrapped in an adapter, and the adapter is what the session
        // manager receives and what is unregistered later.
        final TokenEventSink eventAdapter = createEventAdapter(eventListener);

        // The unregister for the previous adapter is requested before the holder is overwritten,
        // so that adapter is still the one removed.
        eventListenerHolder.ifPresent(this::removeEventListener);
        eventListenerHolder = Maybe.of(eventAdapter);

        walletClient.getSessionManager().addEventListener(eventAdapter);
    }

    @Override
    public void replenish(@NonNull final WaTokenId tokenId, @NonNull final ReplenishmentListener listener) {
        // Both outcomes go through the main Handler, so the listener never runs on the thread that
        // finishes the request.
        walletClient.getSessionManager().requestReplenish(new TokenHandle(tokenId.getValue())).onEither(
                success -> notifySuccess(listener, success),
                error -> deliverError(listener, error)
        );
    }

    @Override
    public void unregisterReplenishmentEventListener() {
        // The holder is cleared only in the success callback, so after a failed unregister the
        // adapter stays recorded.
        walletClient.getSessionManager().unregister(eventListenerHolder.get()).onSuccess(this::onUnregistered);
    }

    /**
     * The Boolean result is ignored, so any successful completion reports onSuccess, even a false
     * value.
     */
    private void notifySuccess(@NonNull final ReplenishmentListener listener, @Nullable final Boolean success) {
        postSuccess(listener);
    }

    private TokenEventSink createEventAdapter(@NonNull final ReplenishmentEventListener eventListener) {
        return new EventAdapter(eventListener);
    }

    private void postSuccess(@NonNull final ReplenishmentListener listener) {
        mainHandler.post(listener::onSuccess);
    }

    private void postFailure(final Exception error, @NonNull final ReplenishmentListener listener) {
        mainHandler.post(() -> deliverFailure(listener, error));
    }

    private void onUnregistered(@Nullable final Boolean unregistered) {
        clearEventListener();
    }

    private void clearEventListener() {
        eventListenerHolder = Maybe.empty();
    }

    private void deliverError(@NonNull final ReplenishmentListener listener, @NonNull final Exception error) {
        postFailure(error, listener);
    }

    /**
     * The argument is ignored, and the adapter currently held is the one unregistered.
     */
    private void removeEventListener(@NonNull final TokenEventSink eventListener) {
        unregisterReplenishmentEventListener();
    }

    /**
     * Runs on the main thread, which is where the error is translated into the listener's failure
     * type.
     */
    private void deliverFailure(@NonNull final ReplenishmentListener replenishmentListener, final Exception error) {
        replenishmentListener.onFailure(errorTranslator.toFailure(error));
    }

    private class EventAdapter implements TokenEventSink {

        private final ReplenishmentEventListener listener;

        private EventAdapter(@NonNull final ReplenishmentEventListener listener) {
            this.listener = listener;
        }

        /**
         * A connected event is reported as onTokenReplenished, with the handle's value copied into
         * a WaTokenId.
         */
        @Override
        public void onConnected(@NonNull final TokenHandle token) {
            getMainHandler().post(() -> notifyReplenished(listener, token));
        }

        /**
         * A disconnected event is reported as onTokenProvisioned.
         */
        @Override
        public void onDisconnected(@NonNull final TokenHandle token) {
            getMainHandler().post(() -> notifyProvisioned(listener, token));
        }

        private Handler getMainHandler() {
            return mainHandler;
        }

        private void notifyReplenished(@NonNull final ReplenishmentEventListener listener, @NonNull final TokenHandle token) {
            listener.onTokenReplenished(new WaTokenId(token.getValue()));
        }

        private void notifyProvisioned(@NonNull final ReplenishmentEventListener listener, @NonNull final TokenHandle token) {
            listener.onTokenProvisioned(new WaTokenId(token.getValue()));
        }
    }
}
