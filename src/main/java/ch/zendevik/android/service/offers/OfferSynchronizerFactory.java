/*
 * Dagger factory for OfferSynchronizer with one shared INSTANCE. get, create, provide and
 * newInstance are native, and provide needs no arguments because the constructor takes none.
 */
package ch.zendevik.android.service.offers;

public final class OfferSynchronizerFactory implements dagger.internal.Factory<OfferSynchronizer> {
  private static final OfferSynchronizerFactory INSTANCE;
  
  @Override
  public native OfferSynchronizer get();
  
  public static native OfferSynchronizerFactory create();
  
  public static native OfferSynchronizer provide();
  
  public native OfferSynchronizer newInstance();
  
  static {
    System.loadLibrary("mfjava");
    // Created after the library is loaded, inside class initialization.
    INSTANCE = new OfferSynchronizerFactory();
  }
}
