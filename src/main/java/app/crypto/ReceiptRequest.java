package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a receipt step: its text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReceiptRequest {
    private final String text;

    public ReceiptRequest(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
