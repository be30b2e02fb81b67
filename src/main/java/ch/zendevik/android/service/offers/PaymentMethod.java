/*
 * Serializable pair of an int id and a description. The description has a setter but no getter.
 */
package ch.zendevik.android.service.offers;

import java.io.Serializable;

public class PaymentMethod implements Serializable {
  private int id;
  
  private String description;
  
  public native void setId(int id);
  
  public native void setDescription(String description);
  
  public native int getId();
  
  static {
    System.loadLibrary("mfjava");
  }
}
