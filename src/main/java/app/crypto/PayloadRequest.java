package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a payload request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PayloadRequest {
}
