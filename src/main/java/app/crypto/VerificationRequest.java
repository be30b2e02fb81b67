package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a verification step.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VerificationRequest {
}
