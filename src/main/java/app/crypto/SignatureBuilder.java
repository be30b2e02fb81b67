package app.crypto;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the configuration of a signer or verifier: the headers it covers, each with its kind, whether they are
 * critical, and the hash algorithm.
 */
public class SignatureBuilder {
    public static final String DEFAULT_TYPE = "default";
    public static final String ALGORITHM_TYPE = "algorithm";

    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> optionalHeaders = new LinkedHashMap<>();
    private final Map<String, String> namedHeaders = new LinkedHashMap<>();
    private boolean critical;
    private String hashAlgorithm;

    public SignatureBuilder addHeader(String name, String type) {
        headers.put(name, type);
        return this;
    }

    public SignatureBuilder addHeaders(String[] names, String type) {
        for (String name : names) {
            addHeader(name, type);
        }
        return this;
    }

    public SignatureBuilder addAlgorithmHeader(String algorithm, String type) {
        return addHeader(algorithm, type);
    }

    public SignatureBuilder addOptionalHeader(String name, String type) {
        optionalHeaders.put(name, type);
        return this;
    }

    public SignatureBuilder addNamedHeader(String name, String type) {
        namedHeaders.put(name, type);
        return this;
    }

    public SignatureBuilder setCritical(boolean critical) {
        this.critical = critical;
        return this;
    }

    public SignatureBuilder setHashAlgorithm(String hashAlgorithm) {
        this.hashAlgorithm = hashAlgorithm;
        return this;
    }
}
