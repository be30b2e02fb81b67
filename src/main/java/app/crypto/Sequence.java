package app.crypto;

import java.util.List;

/**
 * A mobile app of the card issuer: its platform, package and action, and its properties.
 */
public interface Sequence {
    Maybe<String> getMessage();

    String getCode();

    String getName();

    List<TokenAppProperty> getProperties();
}
