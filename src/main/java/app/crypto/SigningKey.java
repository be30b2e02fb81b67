package app.crypto;

import java.security.PublicKey;

/**
 * Extends PublicKey, so it fits wherever a java.security public key is expected.
 */
public interface SigningKey extends PublicKey, AsymmetricKeyBase{
    CurvePoint5 getSigner();
}
