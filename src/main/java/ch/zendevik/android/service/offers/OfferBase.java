/*
 * Abstract base that holds one private JSON offer object. Subclasses reach it only through the
 * native setOffer and getDescription.
 */
package ch.zendevik.android.service.offers;

public abstract class OfferBase {
  private org.json.JSONObject offer;
  
  public native void setOffer(org.json.JSONObject offer);
  
  public native String getDescription();
  
  static {
    System.loadLibrary("mfjava");
  }
}
