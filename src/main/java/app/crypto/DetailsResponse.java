package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The server's answer to a details lookup.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailsResponse {
}
