package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a details lookup.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailsRequest {
}
