package app.crypto;

public interface PeerKeyMaterial {
    Object deriveKeyData();
    EcPointValue getPoint();
}
