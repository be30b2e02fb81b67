package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The server's answer to a data upload or download.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataResponse {
}
