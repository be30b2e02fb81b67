package app.crypto;

public interface SignatureProvider {
    int getKeySize(KeyMaterial6 arg0, byte[] arg1, byte[] arg2);
    int keyLength(KeyMaterial6 arg0, byte[] arg1, byte[] arg2);
    Object process(byte[] arg0, KeyMaterial6 arg1, byte[] arg2, byte[] arg3);
    byte[] sign(byte[] arg0, KeyMaterial6 arg1, byte[] arg2, byte[] arg3);
    byte[] unwrapKey(byte[] arg0, KeyMaterial6 arg1, byte[] arg2, byte[] arg3);
    Object verify(KeyMaterial6 arg0, byte[] arg1, byte[] arg2);
}
