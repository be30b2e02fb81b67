package app.crypto;

/**
 * The source of a token's credential, by which OrderPricer looks up a credential's rate: the registry's price table
 * is keyed by the credential's Codec, a record's entry carries its Origin.
 */
public interface ItemKey {
}
