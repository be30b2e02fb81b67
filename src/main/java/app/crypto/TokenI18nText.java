package app.crypto;

import java.util.Map;

/**
 * A text of the card issuer in each of its languages (language code to text).
 */
public interface TokenI18nText {
    Map<String, String> getValues();
}
