package app.crypto;

import java.security.Key;

public class CryptoService
implements CryptoProvider {

    private final RemoteService httpClient;

    public CryptoService(RemoteService httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public WrappedKey wrapKey(Account2 becContext, Key key, String kcId) {
        byte[] cardSecretKeyBytes = key.getEncoded();
        WrapRequest wrapRequest = new WrapRequest(HexCodec.toHex(cardSecretKeyBytes), kcId, becContext.getAccountId());
        ByteArrays3.zeroize(cardSecretKeyBytes);
        PairingResult pairingResponse = this.httpClient.processRequest(wrapRequest);
        return new WrappedKey(new Device(pairingResponse.getDevicePairInfo().getEncryptedKey()), new IvAndTag(HexCodec.fromHex(pairingResponse.getDevicePairInfo().getIv()), HexCodec.fromHex(pairingResponse.getDevicePairInfo().getTag())));
    }

    @Override
    public void applyKey(Tag2 tag, Device device, DigestAlgorithm algorithm, PaddingAlgorithm padding, String kcId) {
        DigestMode digestMode = this.mapDigestAlgorithm(algorithm);
        PaddingMode paddingMode = this.mapPaddingMode(padding);
        KeyApplyRequest keyApplyRequest = new KeyApplyRequest(digestMode, paddingMode, kcId);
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
    public TransformResult transformBytes(Tag2 tag, Device device, byte[] keyBytes, String kcId, Boolean defaultAlgo) {
        TransformRequest transformRequest = new TransformRequest(HexCodec.toHex(keyBytes), kcId, defaultAlgo);
        ByteArrays3.zeroize(keyBytes);
        KeyExchangeResponse keyExchangeResponse = this.httpClient.getRecords(tag.getName(), device.getDeviceId(), transformRequest);
        ByteKeyPair keys = new ByteKeyPair(HexCodec.fromHex(keyExchangeResponse.getKeyExchangeInfo().getKey()), HexCodec.fromHex(keyExchangeResponse.getKeyExchangeInfo().getMac()));
        KeyMaterial2 iv = new KeyMaterial2(HexCodec.fromHex(keyExchangeResponse.getKeyExchangeInfo().getIv()), HexCodec.fromHex(keyExchangeResponse.getKeyExchangeInfo().getTag()));
        return new TransformResult(keys, iv);
    }
}
