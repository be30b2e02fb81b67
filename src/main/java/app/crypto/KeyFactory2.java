/*
 * Declares session creation from a request and kind, key-pair wrapping, and entry and material
 * checks.
 */
package app.crypto;

public interface KeyFactory2
{
    Maybe<NamedKey> createSession(final SessionRequest key, final KeyKind config);

    ValueBox wrap(SessionRequest key, ByteKeyPair keyPair, KeyMaterial2 result);

    boolean isValid(Entry entry);

    boolean verify(SessionRequest key, KeyMaterial2 materials);
}
