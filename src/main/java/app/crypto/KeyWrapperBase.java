package app.crypto;

/**
 * What an algorithm is: its identifier, the JCA algorithm that runs it, the kind of key it takes
 * and the key type.
 */
public abstract class KeyWrapperBase {

    private String keyId;
    private String algorithmName;
    private CompressionMethod compression;
    private String description;

    public void setAlgorithm(String keyId) {
        this.keyId = keyId;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setProviderName(String algorithmName) {
        this.algorithmName = algorithmName;
    }

    public String getAlgorithmName() {
        return algorithmName;
    }

    public void setCompression(CompressionMethod compression) {
        this.compression = compression;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
