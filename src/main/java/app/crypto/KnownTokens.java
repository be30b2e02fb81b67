package app.crypto;

/**
 * Identifier of the one curve NamedCurveRegistry holds: ANSSI's FRP256v1.
 */
public interface KnownTokens {
    ObjectIdentifier defaultToken = new ObjectIdentifier("1.2.250.1.223.101.256.1");
}
