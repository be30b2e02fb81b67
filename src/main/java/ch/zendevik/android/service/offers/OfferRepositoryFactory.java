/*
 * Dagger factory for OfferRepository with one shared INSTANCE. get, create, provide and
 * newInstance are native.
 */
package ch.zendevik.android.service.offers;

public final class OfferRepositoryFactory implements dagger.internal.Factory<OfferRepository> {
  private static final OfferRepositoryFactory INSTANCE;
  
  @Override
  public native OfferRepository get();
  
  public static native OfferRepositoryFactory create();
  
  public static native OfferRepository provide();
  
  public native OfferRepository newInstance();
  
  static {
    System.loadLibrary("mfjava");
    // Created after the library is loaded, so INSTANCE is set by the time class initialization
    // finishes.
    INSTANCE = new OfferRepositoryFactory();
  }
}
