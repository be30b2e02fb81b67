package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The scheme-specific part ("SpecificData") of a payment directory.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecificData {
}
