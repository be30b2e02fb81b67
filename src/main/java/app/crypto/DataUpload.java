package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a data upload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataUpload {
}
