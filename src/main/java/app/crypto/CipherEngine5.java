package app.crypto;

public interface CipherEngine5 extends TokenInfo {

    EncryptedPayload encrypt(byte[] publicKey, byte[] aad, byte[] data, PropertySource parameter, byte[] iv, CryptoContext cryptoContext) throws DecompressionException;

    byte[] decrypt(EncryptedPayload encryptedData, byte[] symmetricKey, byte[] aad, PropertySource parameter, CryptoContext cryptoContext) throws DecompressionException;

    EngineParams createParams();

}
