package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The server's answer to a posted credential.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CredentialPostResponse {
}
