package crypto;

import app.crypto.ObjectIdentifier;

/**
 * Identifiers of the five GOST R 34.10-2001 curve parameter sets that KeyTables holds (RFC 4357, 10.1.2): CryptoPro A,
 * XchA, B, XchB and C.
 */
public interface Tokens {
    ObjectIdentifier FIRST = new ObjectIdentifier("1.2.643.2.2.35.1");
    ObjectIdentifier SECOND = new ObjectIdentifier("1.2.643.2.2.36.0");
    ObjectIdentifier THIRD = new ObjectIdentifier("1.2.643.2.2.35.2");
    ObjectIdentifier FOURTH = new ObjectIdentifier("1.2.643.2.2.36.1");
    ObjectIdentifier FIFTH = new ObjectIdentifier("1.2.643.2.2.35.3");
}
