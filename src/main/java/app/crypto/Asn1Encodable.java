package app.crypto;

/**
 * Object identifiers of the ANSI X9.62 field types and binary field bases.
 */
public interface Asn1Encodable {
    ObjectIdentifier PRIME_FIELD = new ObjectIdentifier("1.2.840.10045.1.1");
    ObjectIdentifier CHARACTERISTIC_TWO_FIELD = new ObjectIdentifier("1.2.840.10045.1.2");
    ObjectIdentifier TRINOMIAL_BASIS = new ObjectIdentifier("1.2.840.10045.1.2.3.2");
    ObjectIdentifier PENTANOMIAL_BASIS = new ObjectIdentifier("1.2.840.10045.1.2.3.3");
}
