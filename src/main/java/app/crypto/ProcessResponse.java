package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The server's answer to a processing request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProcessResponse {
}
