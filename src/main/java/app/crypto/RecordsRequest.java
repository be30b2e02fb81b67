package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a records request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecordsRequest {
}
