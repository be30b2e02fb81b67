package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The fields of a decrypted body, read through a getter whose name is a hidden string, so no member is known.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseFields {
}
