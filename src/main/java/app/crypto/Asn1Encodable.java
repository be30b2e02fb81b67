package app.crypto;

public interface Asn1Encodable {
    Object resolve();
}
