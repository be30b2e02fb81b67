/*
 * Immutable pair of a status string and a JSON response. Only code in this package can build one,
 * because the constructor is package-private.
 */
package ch.zendevik.android.service.euser;

import java.io.Serializable;

public final class EUserCallResult implements Serializable {
  private final String status;
  
  private final org.json.JSONObject response;
  
  public native String getStatus();
  
  public native org.json.JSONObject getResponse();
  
  /**
   * The event argument is stored as the response field, with no copy and no null check.
   */
  EUserCallResult(String status, org.json.JSONObject event) {
    this.status = status;
    this.response = event;
  }
  
  static {
    System.loadLibrary("mfjava");
  }
}
