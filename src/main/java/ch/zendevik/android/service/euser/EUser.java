/*
 * Serializable holder for four String fields about a user; every accessor is native, so each one
 * needs the mfjava library that the static block loads when the class initializes.
 */
package ch.zendevik.android.service.euser;

import java.io.Serializable;

public class EUser implements Serializable {
  private String userId;
  
  private String euserOID;
  
  /**
   * isLocked is a String, not a boolean. Like eFinanceNumber, it has a setter here but no getter.
   */
  private String isLocked;
  
  private String eFinanceNumber;
  
  public native String getUserId();
  
  public native void setUserId(String userId);
  
  public native String getEuserOID();
  
  public native void setEuserOID(String euserOID);
  
  public native void setIsLocked(String isLocked);
  
  public native void setEFinanceNumber(String eFinanceNumber);
  
  static {
    System.loadLibrary("mfjava");
  }
}
