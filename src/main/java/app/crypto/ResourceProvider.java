/*
 * Serves ResourcesService lookups by name, off the calling thread, and reports the outcome through
 * a Handler. getResource checks its arguments and queues fetchResource on the executor, which runs
 * the ItemLookup search. A ServiceException triggers a fallback that subscribes to the event bus
 * and reruns the same lookup when it emits. A found envelope becomes a WaResource, while any
 * failure goes through ErrorMapper, and both reach the listener only via handler.post.
 */
package app.crypto;

import android.os.Handler;
import android.os.Looper;

import com.dramevik.common.function.Supplier;
import com.dramevik.wa.api.wms.GetResourceListener;
import com.dramevik.wa.api.wms.ResourcesService;
import com.dramevik.wa.api.wms.WaResource;
import com.dramevik.wa.api.wms.WaResourceType;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ResourceProvider implements ResourcesService {
    private final ServiceLocator provider;
    private final Executor executor;
    private final Handler handler;
    private final ErrorMapper errorMapper;

    public ResourceProvider(ServiceLocator provider, Executor executor, Handler handler, ErrorMapper errorMapper) {
        this.provider = provider;
        this.executor = executor;
        this.handler = handler;
        this.errorMapper = errorMapper;

    }

    /**
     * Uses a single worker thread, so requests run one at a time in submission order, and a
     * main-looper handler, so listener callbacks arrive on the main thread.
     */
    public ResourceProvider(ServiceLocator provider) {
        this.provider = provider;
        this.executor = Executors.newSingleThreadExecutor();
        this.handler = new Handler(Looper.getMainLooper());
        errorMapper = new ErrorMapper(new CompositeFailureMapper(new ErrorMapper(), new FailureMapper()));


    }

    private static void notifyCompleted(GetResourceListener listener, WaResource resource) {
        listener.onCompleted(resource);
    }

    private Try lookupCard(String name) {
        ItemLookup lookup = provider.getItemLookup();
        return lookup.findItem(name);
    }

    private void notifyError(GetResourceListener listener, Exception e) {
        listener.onError(errorMapper.toFailure(e));
    }

    private void deliverResource(Envelope2 envelope, GetResourceListener listener) {
        // The resource type is derived from the envelope header's type, and the payload is the
        // envelope data unchanged.
        WaResourceType t = WaResourceType.from(envelope.getHeader().getType());
        WaResource resource = new WaResource(t, envelope.getData());
        handler.post(() -> notifyCompleted(listener, resource));
    }

    /**
     * Each value the subscription emits is flat-mapped into a fresh call of the supplier. The
     * emitted Boolean is ignored by retrySupplier.
     */
    private <T> Try<T> fetchWithRetry(Supplier<Try<T>> source) {
        return provider.getEventBus()
                .subscribe()
                .flatMap(retry -> retrySupplier(source, retry));
    }


    /**
     * The exception is not inspected. recoverWhen is attached only once in fetchResource, so the
     * retried result is not passed through recoverWhen again here.
     */
    private Try<Envelope2> fallbackSupplier(Supplier supplier, Exception e) {
        return fetchWithRetry(supplier);
    }

    private void onFailure(GetResourceListener listener, Exception e) {
        postError(e, listener);
    }


    private static Try retrySupplier(Supplier supplier, Boolean retry) {
        return (Try) supplier.get();
    }


    private void postError(Exception e, GetResourceListener l) {
        handler.post(() -> notifyError(l, e));
    }


    /**
     * Runs on the executor thread. The first lookup happens here, and only a ServiceException is
     * routed to the fallback instead of straight to onFailure.
     */
    private void fetchResource(Supplier supplier, GetResourceListener listener) {
        Try<Envelope2> ret = (Try<Envelope2>) supplier.get();
        ret.recoverWhen(ServiceException.class, e -> fallbackSupplier(supplier, e))
                .onEither(envelope -> onResourceFetched(listener, envelope), e -> onFailure(listener, e));
    }


    private void onResourceFetched(GetResourceListener listener, Envelope2 envelope) {
        deliverResource(envelope, listener);
    }

    @Override
    public void getResource(String name, GetResourceListener listener) {
        // Null arguments fail synchronously on the caller's thread, before anything is queued or
        // any listener callback is made.
        Checks.checkNotNull(name);
        Checks.checkNotNull(listener);
        Supplier<Try> supplier = () -> lookupCard(name);
        executor.execute(() -> fetchResource(supplier, listener));
    }
}
