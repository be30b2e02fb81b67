package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a processing request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProcessRequest {
}
