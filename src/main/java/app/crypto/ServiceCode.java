package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The decoded track 2 data of a card application.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceCode {
}
