package ch.zendevik.android.service.offers;

public class OfferItem extends OfferBase {
  private boolean selected;
  
  /**
   * This field is separate from the inherited private offer, which holds org.json.JSONObject data rather
   * than an Offer.
   */
  private Offer offer2;
  
  public native boolean isSelected();
  
  public native void setSelected(boolean selected);
  
  public native Offer getOffer2();
  
  public native void setOffer2(Offer offer);
  
  static {
    System.loadLibrary("mfjava");
  }
}
