package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The server's answer to a records request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecordsResponse {
}
