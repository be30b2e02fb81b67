/*
 * Serializable result of a user lookup: a status, an error text and a list of EUser values. All
 * getters are native.
 */
package ch.zendevik.android.service.euser;

import java.io.Serializable;
import java.util.List;

public class EUserResponse implements Serializable {
  private String status;
  
  private String error;
  
  private List<EUser> eUsers;
  
  public native String getStatus();
  
  public native String getError();
  
  public native List getEUsers();
  
  public EUserResponse(String status, String error, List<EUser> users) {
    this.status = status;
    this.error = error;
    this.eUsers = users;
  }
  
  /**
   * Takes status and list through the native getters of initial and replaces only the error text.
   * A null initial throws NullPointerException.
   */
  public EUserResponse(EUserResponse initial, String error) {
    this.status = initial.getStatus();
    this.eUsers = initial.getEUsers();
    this.error = error;
  }
  
  static {
    System.loadLibrary("mfjava");
  }
}
