package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The server's answer to a token information request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TokenInfoResponse {
}
