package app.crypto;

import java.security.Key;

public class CryptoService
implements KeyWrapper {

    private final RemoteService httpClient;

    public CryptoService(RemoteService httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public WrappedDeviceKey wrapKey(Account2 becContext, Key key, String kcId) {
        byte[] cardSecretKeyBytes = key.getEncoded();
        ProcessRequest wrapRequest = new ProcessRequest(HexCodec.toHex(cardSecretKeyBytes), kcId, becContext.getAccountId());
        ByteArrays3.zeroize(cardSecretKeyBytes);
        ProcessResponse pairingResponse = this.httpClient.processRequest(wrapRequest);
        return new WrappedDeviceKey(new Device(pairingResponse.getDevicePairInfo().getEncryptedKey()), new KeyMaterial2(HexCodec.fromHex(pairingResponse.getDevicePairInfo().getIv()), HexCodec.fromHex(pairingResponse.getDevicePairInfo().getTag())));
    }

    @Override
    public void applyKey(Tag2 tag, Device device, DigestAlgorithm algorithm, PaddingAlgorithm padding, String kcId) {
        DigestMode digestMode = this.mapDigestAlgorithm(algorithm);
        PaddingMode paddingMode = this.mapPaddingMode(padding);
        TokenInfoRequest keyApplyRequest = new TokenInfoRequest(digestMode, paddingMode, kcId);
        this.httpClient.getTokenInfo(tag.getName(), device.getDeviceId(), keyApplyRequest);
    }

    private DigestMode mapDigestAlgorithm(DigestAlgorithm algorithm) {
        switch (algorithm) {
            case ALG_1: {
                return DigestMode.MODE_1;
            }
            case ALG_2: {
                return DigestMode.MODE_2;
            }
        }
        throw new IllegalArgumentException(StringTable.decode("", 'ý', (char)3) + algorithm);
    }

    private PaddingMode mapPaddingMode(PaddingAlgorithm alg) {
        switch (alg) {
            case ALG_1: {
                return PaddingMode.MODE_1;
            }
            case ALG_2: {
                return PaddingMode.MODE_2;
            }
        }
        throw new IllegalArgumentException(StringTable.decode("", '\u008b', '\u0001') + alg);
    }

    @Override
    public DestroyablePair transformBytes(Tag2 tag, Device device, byte[] keyBytes, String kcId, Boolean defaultAlgo) {
        RecordsRequest transformRequest = new RecordsRequest(HexCodec.toHex(keyBytes), kcId, defaultAlgo);
        ByteArrays3.zeroize(keyBytes);
        RecordsResponse keyExchangeResponse = this.httpClient.getRecords(tag.getName(), device.getDeviceId(), transformRequest);
        ByteKeyPair keys = new ByteKeyPair(HexCodec.fromHex(keyExchangeResponse.getKeyExchangeInfo().getKey()), HexCodec.fromHex(keyExchangeResponse.getKeyExchangeInfo().getMac()));
        KeyMaterial2 iv = new KeyMaterial2(HexCodec.fromHex(keyExchangeResponse.getKeyExchangeInfo().getIv()), HexCodec.fromHex(keyExchangeResponse.getKeyExchangeInfo().getTag()));
        return new DestroyablePair(keys, iv);
    }
}
