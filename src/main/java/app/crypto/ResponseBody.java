package app.crypto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The decrypted body that TransactionConverter reads; it reads its fields through a getter whose name is a hidden
 * string, so no member is known.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseBody {
}
