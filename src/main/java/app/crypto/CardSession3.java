package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The chip data of a card application.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardSession3 {
}
