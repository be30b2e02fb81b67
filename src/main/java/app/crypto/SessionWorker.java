package app.crypto;

import android.os.Handler;

import com.dramevik.wa.api.WaTokenId;
import com.dramevik.wa.api.lifecycle.LifecycleChangeListener;

import java.util.concurrent.Executor;

/**
 * Runs the lifecycle service's token changes on its executor and answers the listener on the
 * main thread.
 */
public class SessionWorker {
    private final ServiceLocator serviceLocator;
    private final Executor executor;
    private final Handler mainHandler;
    private final ErrorMapper errorMapper =
            new ErrorMapper(new CompositeFailureMapper(new ErrorMapper(), new FailureMapper()));

    public SessionWorker(ServiceLocator serviceLocator, Executor executor, Handler mainHandler) {
        this.serviceLocator = serviceLocator;
        this.executor = executor;
        this.mainHandler = mainHandler;
    }

    public void suspend(WaTokenId tokenId, LifecycleChangeListener listener) {
        change(tokenId, LifecycleAction.SUSPEND, listener);
    }

    public void resume(WaTokenId tokenId, LifecycleChangeListener listener) {
        change(tokenId, LifecycleAction.RESUME, listener);
    }

    public void delete(WaTokenId tokenId, LifecycleChangeListener listener) {
        change(tokenId, LifecycleAction.DELETE, listener);
    }

    private void change(WaTokenId tokenId, LifecycleAction action, LifecycleChangeListener listener) {
        Checks.checkNotNull(tokenId);
        Checks.checkNotNull(listener);
        executor.execute(() -> serviceLocator.getSessionManager()
                .changeState(new TokenHandle(tokenId.getValue()), action)
                .onEither(done -> mainHandler.post(listener::onSuccess),
                        e -> mainHandler.post(() -> listener.onFailure(errorMapper.toFailure(e)))));
    }
}
