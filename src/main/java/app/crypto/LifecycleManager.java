/*
 * Adapts the lifecycle service calls to a session worker and to a listener registry taken from the
 * service locator. Delete, resume and suspend go straight to the worker. Registration wraps the
 * caller's listener in a SessionListener whose callbacks repost to a main-looper handler and turn
 * each TokenHandle value into a WaTokenId. The current wrapper is kept in one field: registering
 * again first unregisters the held one, and unregistering clears the field only after the
 * registry's isExpired result succeeds.
 */
package app.crypto;

import android.os.Handler;
import android.os.Looper;

import com.dramevik.wa.api.WaTokenId;
import com.dramevik.wa.api.lifecycle.LifecycleChangeListener;
import com.dramevik.wa.api.lifecycle.LifecycleEventListener;
import com.dramevik.wa.api.lifecycle.LifecycleService;

import java.util.concurrent.Executors;

public class LifecycleManager implements LifecycleService {
    private final SessionWorker worker;
    private final SessionListenerRegistry tokenManager;
    private final Handler mainHandler;
    /**
     * Wrapper currently handed to the registry; empty before any registration and again once an
     * unregister has completed.
     */
    private Maybe<SessionListener> listenerSubject = Maybe.empty();


    public LifecycleManager(ServiceLocator injectorProvider) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Builds the worker with a new single-thread executor and the same main-looper handler
        // that the listener callbacks post to.
        this.worker = new SessionWorker(injectorProvider, Executors.newSingleThreadExecutor(), this.mainHandler);
        this.tokenManager = injectorProvider.getCacheStore();
    }

    public LifecycleManager(ServiceLocator injectorProvider,
                            SessionWorker worker,
                            Handler mainHandler) {
        this.worker = worker;
        this.mainHandler = mainHandler;
        this.tokenManager = injectorProvider.getCacheStore();
    }

    /**
     * Static accessor the anonymous listener below uses to reach the handler of its enclosing
     * manager.
     */
    public static Handler getMainHandler(LifecycleManager lifecycleManager) {
        return lifecycleManager.mainHandler;
    }

    private void resetSubject() {
        this.listenerSubject = Maybe.empty();
    }

    private void onResetDone(Boolean empty) {
        this.resetSubject();
    }

    private SessionListener createObserver(LifecycleEventListener listener) {
        // Each callback posts to the main handler instead of calling the listener directly, so the
        // caller's listener runs on the main looper whatever thread the registry uses; opened maps
        // to resumed, closed to suspended, error to deleted.
        return new SessionListener() {
            @Override
            public void onSessionOpened(TokenHandle slot) {
                LifecycleManager.getMainHandler(LifecycleManager.this)
                        .post(() -> notifyResumed(listener, slot));
            }

            @Override
            public void onSessionClosed(TokenHandle slot) {
                LifecycleManager.getMainHandler(LifecycleManager.this)
                        .post(() -> notifySuspended(listener, slot));
            }

            @Override
            public void onSessionError(TokenHandle slot) {
                LifecycleManager.getMainHandler(LifecycleManager.this)
                        .post(() -> notifyDeleted(listener, slot));
            }

            private void notifyResumed(LifecycleEventListener listener,
                                       TokenHandle slot) {
                listener.onTokenResumed(new WaTokenId(slot.getValue()));
            }

            private void notifySuspended(LifecycleEventListener listener,
                                         TokenHandle slot) {
                listener.onTokenSuspended(new WaTokenId(slot.getValue()));
            }

            private void notifyDeleted(LifecycleEventListener listener,
                                       TokenHandle slot) {
                listener.onTokenDeleted(new WaTokenId(slot.getValue()));
            }
        };
    }

    private void onSubjectChanged(SessionListener unused) {
        this.unregisterLifecycleEventListener();
    }

    @Override
    public void delete(WaTokenId waTokenId, LifecycleChangeListener listener) {
        this.worker.delete(waTokenId, listener);
    }

    @Override
    public void registerLifecycleEventListener(LifecycleEventListener listener) {
        // An earlier wrapper is unregistered before the field is overwritten, while
        // listenerSubject still refers to it.
        this.listenerSubject.ifPresent(this::onSubjectChanged);
        this.listenerSubject = Maybe.of(this.createObserver(listener));
        // Passes the freshly stored wrapper to the registry's isValid.
        this.tokenManager.isValid(this.listenerSubject.get());
    }

    @Override
    public void resume(WaTokenId waTokenId, LifecycleChangeListener listener) {
        this.worker.resume(waTokenId, listener);
    }

    @Override
    public void suspend(WaTokenId waTokenId, LifecycleChangeListener listener) {
        this.worker.suspend(waTokenId, listener);
    }

    @Override
    public void unregisterLifecycleEventListener() {
        // Does nothing when no wrapper is held; otherwise the field is emptied only in isExpired's
        // success callback, so it stays set until the registry reports back.
        this.listenerSubject.ifPresent(listener -> this.tokenManager.isExpired(listener).onSuccess(this::onResetDone));
    }
}
