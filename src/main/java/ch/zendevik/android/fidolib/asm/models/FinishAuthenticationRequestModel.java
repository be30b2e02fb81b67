package ch.zendevik.android.fidolib.asm.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <b>Contains a {@code sessionId} representing the operation that just ended.</b><br>
 * This DTO will be used when calling the backend for finishing an authentication operation.
 */
public class FinishAuthenticationRequestModel {

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * <b>The token representing the operation</b>.
   */
  @JsonProperty("fidoUafSessionId")
  private String fidoUafSessionId;

  /**
   * <b>Constructor</b>.
   *
   * @param sessionId
   *     The sessionId identifying the operation.
   */
  private FinishAuthenticationRequestModel(final String sessionId) {
    // The parameter name differs from the JSON name. Serialisation uses fidoUafSessionId from the
    // field annotation, and nothing here rejects a null id.
    fidoUafSessionId = sessionId;
  }

  /**
   * <b>Creator for jackson</b>.
   *
   * @param sessionId
   *     The sessionId identifying the operation.
   * @return the created model
   */
  @JsonCreator
  public static FinishAuthenticationRequestModel create(
      @JsonProperty("fidoUafSessionId") final String sessionId) {
    return new FinishAuthenticationRequestModel(sessionId);
  }

  /**
   * <b>Getter.</b>
   *
   * @return the session id
   */
  public native String getFidoUafSessionId();
}
