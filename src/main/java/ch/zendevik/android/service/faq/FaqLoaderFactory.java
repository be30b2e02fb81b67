package ch.zendevik.android.service.faq;

/**
 * A stateless Dagger factory for FaqLoader; the single INSTANCE is created in the static block
 * right after mfjava loads.
 */
public final class FaqLoaderFactory implements dagger.internal.Factory<FaqLoader> {
  private static final FaqLoaderFactory INSTANCE;

  static {
    System.loadLibrary("mfjava");
    INSTANCE = new FaqLoaderFactory();
  }

  @Override public native FaqLoader get();

  public static native FaqLoaderFactory c();

  public static native FaqLoader b();

  public native FaqLoader a();
}
