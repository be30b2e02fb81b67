package app.crypto;

/**
 * The data that a terminal sends with its command, looked up by tag (CardValidator; the session classes reach its
 * other members under hidden names).
 */
public interface DeltaProxy {

    Maybe<byte[]> respond(Codec tag);
}
