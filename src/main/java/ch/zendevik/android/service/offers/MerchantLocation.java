/*
 * Serializable holder for a merchant location: a name plus street, street number, postal code and
 * city, each a String with a native getter and setter.
 */
package ch.zendevik.android.service.offers;

import java.io.Serializable;

public class MerchantLocation implements Serializable {
  private String name;
  
  private String street;
  
  /**
   * Street number and postal code are Strings rather than ints, which lets them keep leading zeros
   * or letter suffixes.
   */
  private String streetNumber;
  
  private String postalCode;
  
  private String city;
  
  public native String getName();
  
  public native void setName(String name);
  
  public native String getStreet();
  
  public native void setStreet(String street);
  
  public native String getStreetNumber();
  
  public native void setStreetNumber(String streetNumber);
  
  public native String getPostalCode();
  
  public native void setPostalCode(String postalCode);
  
  public native String getCity();
  
  public native void setCity(String city);
  
  static {
    System.loadLibrary("mfjava");
  }
}
