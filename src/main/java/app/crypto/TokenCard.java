package app.crypto;

public interface TokenCard {
    Object getCardArts();
    Object getCardId();
    Object getCardReference();
    Object getConsumerLanguageCode();
    Object getCountryOfIssuance();
    Object getIssuerData();
    Object getMetadata();
    Object getScheme();
}
