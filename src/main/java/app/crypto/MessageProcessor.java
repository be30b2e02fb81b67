package app.crypto;

import android.os.Handler;
import android.os.Looper;

import com.dramevik.common.function.Function;
import com.dramevik.common.function.Supplier;
import com.dramevik.wa.api.push.ProcessingListener;
import com.dramevik.wa.api.push.RemoteMessagingService;
import com.dramevik.wa.api.push.WaRemoteMessage;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MessageProcessor implements RemoteMessagingService {

  private static final String TAG = "looloo";

  private final ServiceLocator serviceLocator;
  private final Executor executor;
  private final Handler mainHandler;

  private ErrorMapper encoder;
  private Mapper<WaRemoteMessage, List<KeyBundle>> mapper;

  public MessageProcessor(ServiceLocator serviceLocator) {
    this.serviceLocator = serviceLocator;
    executor = Executors.newSingleThreadExecutor();
    mainHandler = new Handler(Looper.getMainLooper());
    initDependencies();
  }

  public MessageProcessor(
      ServiceLocator serviceLocator,
      Executor executor,
      Handler mainHandler,
      ErrorMapper encoder,
      Mapper<WaRemoteMessage, List<KeyBundle>> mapper) {
    this.serviceLocator = serviceLocator;
    this.executor = executor;
    this.mainHandler = mainHandler;
    this.encoder = encoder;
    this.mapper = mapper;
  }

  private void initDependencies() {
    encoder = new ErrorMapper(new CompositeFailureMapper(new ErrorMapper(), new FailureMapper()));
    mapper = new ProcessingMapper();
  }

  private void notifySuccess(ProcessingListener listener) {
    mainHandler.post(listener::onComplete);
  }

  private void notifyFailure(ProcessingListener listener, Exception ex) {
    notifyFailureOnMain(listener, ex);
  }

  private Try<Boolean> processFirst(List<KeyBundle> bundles) {
    return serviceLocator.getAccessPolicy().handle(bundles.get(0));
  }

  private void notifyFailureOnMain(ProcessingListener listener, Exception ex) {
    mainHandler.post(() -> deliverFailure(listener, ex));
  }

  private void deliverFailure(ProcessingListener listener, Exception ex) {
    listener.onFailure(encoder.toFailure(ex));
  }

  private void startProcessing(List<KeyBundle> bundles, ProcessingListener listener) {
    if (bundles.isEmpty()) {
      Exception ex = new IllegalArgumentException(
          StringTable.decode("", '\u00cd', '\u00af', '\u0003'));
      notifyFailureOnMain(listener, ex);
      return;
    }

    Supplier<Try<Boolean>> task = () -> {
      return processFirst(bundles);
    };

    Try<Boolean> step = task.get();

    // On a transport failure the request is retried once the trigger completes
    Function<Exception, Try<Boolean>> checkAndFallback = ex -> {
      return fallbackOnError(bundles, ex);
    };
    Try<Boolean> result = step.recoverWhen(ConnectivityException.class, checkAndFallback);

    result.onEither(success -> onProcessed(listener, success), error -> notifyFailure(listener, error));
  }

  private void onProcessed(ProcessingListener listener, Boolean success) {
    notifySuccess(listener);
  }

  private Try<Boolean> fallbackOnError(List<KeyBundle> bundles, Exception ex) {
    return runSupplier(createFirstSupplier(bundles));
  }

  private <T> Try<T> runSupplier(Supplier<Try<T>> getNext) {
    Try<Boolean> trigger = serviceLocator.getEventBus().subscribe();
    return trigger.flatMap(trigger1 -> invokeSupplier(getNext, trigger1));
  }

  private static Try invokeSupplier(Supplier supplier, Boolean trigger) {
    return (Try)supplier.get();
  }

  private Supplier<Try<Boolean>> createFirstSupplier(List<KeyBundle> bundles) {
    return () -> processFirst(bundles);
  }

  @Override
  public void processMessage(WaRemoteMessage message, ProcessingListener listener) {
    List<KeyBundle> bundle = mapper.map(message);
    executor.execute(() -> startProcessing(bundle, listener));
  }
}
