package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One payment application listed in a payment directory ("Applications").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Application {
}
