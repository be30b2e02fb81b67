/*
 * Singleton that maps JSON to OfferStatus and OfferItem values and looks up offer data by String
 * id. getOfferStatus returns its result directly. fetchOffers, fetchOfferItem and fetchSummary
 * report back through Guava FutureCallbacks. The repository holds a single BaseHttpClient, taken
 * from HttpClientRegistry in the constructor.
 */
package ch.zendevik.android.service.offers;

import ch.zendevik.core.http.BaseHttpClient;
import ch.zendevik.core.http.HttpClientRegistry;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OfferRepository {
  private static final String TAG = "f";
  
  private BaseHttpClient executor;
  
  private native OfferStatus toOfferStatus(org.json.JSONObject data);
  
  private native OfferSummary loadSummary(String id);
  
  private native OfferItem toOfferItem(org.json.JSONObject data);
  
  public native OfferStatus getOfferStatus(String id);
  
  public native void fetchOffers(String id, com.google.common.util.concurrent.FutureCallback callback);
  
  /**
   * Package-private, unlike the public lookups, so only classes in this package can call it
   * directly.
   */
  native OfferItem getOfferItem(String id);
  
  public native void fetchOfferItem(String id, com.google.common.util.concurrent.FutureCallback callback);
  
  public native void fetchSummary(String id, com.google.common.util.concurrent.FutureCallback callback);
  
  @Inject
  public OfferRepository() {
    // The constructor needs no dependencies, which is why OfferRepositoryFactory's provide can
    // take no parameters.
    this.executor = HttpClientRegistry.a();
  }
  
  static {
    System.loadLibrary("mfjava");
  }
}
