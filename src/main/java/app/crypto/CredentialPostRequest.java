package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body that posts a credential.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CredentialPostRequest {
}
