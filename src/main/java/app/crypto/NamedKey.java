package app.crypto;

/**
 * One of a token's keys in a SessionRequest, under the alias that an AliasResolver gives for its kind.
 */
public interface NamedKey {

    String getKey();
}
