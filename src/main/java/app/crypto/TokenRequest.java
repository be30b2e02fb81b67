package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * Token request parameters.
 */
public class TokenRequest {

  private final PresentationType tokenPresentationType;
  private final String tokenQualifier;
  private final Map<String, String> decisioningRiskData;

  /**
   * Creates a new, simple request.
   * @param tokenPresentationType type
   */
  public TokenRequest(PresentationType tokenPresentationType) {
    this.tokenPresentationType = tokenPresentationType;
    tokenQualifier = null;
    decisioningRiskData = null;
  }

  /**
   * Creates a full request.
   * @param tokenPresentationType type.
   * @param tokenQualifier optional qualifier.
   * @param decisioningRiskData may be null or empty.
   */
  @JsonCreator
  public TokenRequest(
      @JsonProperty("tokenPresentationType") PresentationType tokenPresentationType,
      @JsonProperty("tokenQualifier") String tokenQualifier,
      @JsonProperty("decisioningRiskData") Map<String, String> decisioningRiskData) {
    this.tokenPresentationType = tokenPresentationType;
    this.tokenQualifier = tokenQualifier;
    this.decisioningRiskData = decisioningRiskData;
  }

  /**
   * Presentation type accessor.
   * @return type.
   */
  @JsonProperty("tokenPresentationType")
  public PresentationType getTokenPresentationType() {
    return tokenPresentationType;
  }

  /**
   * Token qualifier.
   * @return qualifier.
   */
  @JsonProperty("tokenQualifier")
  public String getTokenQualifier() {
    return tokenQualifier;
  }

  /**
   * Gets decisioning data.
   * @return the decisioning risk data.
   */
  @JsonProperty("decisioningRiskData")
  public Map<String, String> getDecisioningRiskData() {
    return decisioningRiskData;
  }
}
