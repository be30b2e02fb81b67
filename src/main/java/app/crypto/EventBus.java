package app.crypto;

/**
 * Opens a new session with the wallet server; the services call it before retrying a request. It sends an
 * enrolment's card request too: the card's data with its expiry date (credentials), with the holder's birth date
 * (PIN) or opaque (card).
 */
public interface EventBus {
    Try<Boolean> subscribe();

    Try<Pipeline> requestCredentials(CharKeyBuffer credentials, AuthSettings request);

    Try<Pipeline> requestPin(SecureChars pin, AuthSettings request);

    Try<Pipeline> requestCard(Identifier serialNumber, AuthSettings request);
}
