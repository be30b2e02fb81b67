/*
 * OfferBase subclass that adds an enabled flag. The constructor sets the flag, and native
 * setEnabled can change it later.
 */
package ch.zendevik.android.service.offers;

public class OfferStatus extends OfferBase {
  private boolean enabled;
  
  public native boolean isEnabled();
  
  public native void setEnabled(boolean enabled);
  
  public OfferStatus(boolean enabled) {
    this.enabled = enabled;
  }
  
  static {
    System.loadLibrary("mfjava");
  }
}
