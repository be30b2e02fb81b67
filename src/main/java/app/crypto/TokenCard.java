package app.crypto;

import java.util.List;

/**
 * A digital card of the wallet, as the agent keeps it.
 */
public interface TokenCard {
    CardIdRequest getCardId();

    CardScope getLimits();

    TokenCard toBuilder();

    Reference getCardReference();

    Metadata getMetadata();

    List<Endpoint> getCardArts();

    String getConsumerLanguageCode();

    String getCountryOfIssuance();

    TokenSet getIssuerData();

    TokenPaymentScheme getScheme();

    /**
     * The card's reference at the wallet server.
     */
    interface Reference {
        String getReferenceId();
    }

    /**
     * The card's two display texts.
     */
    interface Metadata {
        String getPrimaryText();

        String getSecondaryText();
    }
}
