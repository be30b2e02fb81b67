package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The metadata the server sends with a token ("tokenMetadata").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TokenMetadata {
}
