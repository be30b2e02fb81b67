package app.crypto;

import java.security.Key;

public interface KeyFactory2
{
    Maybe<Session> createSession(final Key key, final Config config);

    ValueBox wrap(Key key, ByteKeyPair keyPair, KeyMaterial2 result);

    boolean isValid(Entry entry);

    boolean verify(Key key, KeyMaterial2 materials);
}
