package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a token information request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TokenInfoRequest {
}
