package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The track data of a card application.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentFields {
}
