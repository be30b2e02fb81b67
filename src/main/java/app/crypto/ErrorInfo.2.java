package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * json error info.
 */
public class ErrorInfo {
  private String reason;
  private int code;

  /**
   * creates a new error info.
   * @param reason for error.
   * @param code error code.
   */
  @JsonCreator
  public ErrorInfo(
      @JsonProperty("reason") String reason,
      @JsonProperty("code") int code) {
    this.reason = reason;
    this.code = code;
  }

  /**
   * error reason.
   * @return reason
   */
  public String getReason() {
    return reason;
  }

  /**
   * error code.
   * @return code
   */
  public int getCode() {
    return code;
  }

  /**
   * Sets code.
   * @param code error code.
   */
  public void setCode(int code) {
    this.code = code;
  }
}
