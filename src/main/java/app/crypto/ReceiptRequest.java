package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a receipt step.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReceiptRequest {
}
