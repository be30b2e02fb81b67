package ch.zendevik.android.service.payment;

/**
 * A stateless Dagger factory for ConnectivityService, which needs no constructor arguments;
 * INSTANCE is made once, after mfjava loads.
 */
public final class ConnectivityServiceFactory implements dagger.internal.Factory<ConnectivityService> {
  private static final ConnectivityServiceFactory INSTANCE;

  static {
    System.loadLibrary("mfjava");
    INSTANCE = new ConnectivityServiceFactory();
  }

  @Override public native ConnectivityService get();

  public static native ConnectivityServiceFactory c();

  public static native ConnectivityService b();

  public native ConnectivityService a();
}
