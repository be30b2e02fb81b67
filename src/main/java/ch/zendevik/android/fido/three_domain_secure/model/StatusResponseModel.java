/*
 * Jackson model holding a single "status" string. It is built through a native @JsonCreator
 * factory and read through a native getter.
 */
package ch.zendevik.android.fido.three_domain_secure.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Extra keys in the status response are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StatusResponseModel {

  @JsonProperty("status")
  String status;

  static {
      System.loadLibrary("mfjava");
  }

  private StatusResponseModel(String status) {
      this.status = status;
  }

  public native String getStatus();

  /**
   * Jackson calls this with the value under "status", for example {"status":"x"} yields a model
   * whose status is "x".
   */
  @JsonCreator
  public static native StatusResponseModel create(@JsonProperty("status") String status);
}
