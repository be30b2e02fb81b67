package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The magnetic secure transmission data of a card application.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardInfo3 {
}
