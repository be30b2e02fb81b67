/*
 * Collects cipher settings through a fluent Builder and copies them into final fields of a
 * CipherSpec: name, algorithm, mode, padding, key, IV, parameters and secret key. The constructor
 * is private and only build calls it, so each spec is a snapshot of the builder's fields at build
 * time. No setting is checked or required, so any field left unset is null in the spec. The map
 * and key objects are assigned by reference, so later changes to them show through the spec.
 */
package app.crypto;

import java.util.Map;

public class CipherSpec {

    private final KeyBytes key;
    private final IvBytes iv;
    private final String name;
    private final String algorithm;
    private final CipherMode mode;
    private final String padding;
    private final Map<String, String> parameters;
    private final Account2 secretKey;

    /**
     * Reads each builder field exactly once, so setter calls made after build change only specs
     * built later from the same builder.
     */
    private CipherSpec(Builder builder) {
        this.key = Builder.peekKey(builder);
        this.iv = Builder.peekIv(builder);
        this.name = Builder.peekName(builder);
        this.algorithm = Builder.peekAlgorithm(builder);
        this.mode = Builder.peekMode(builder);
        this.padding = Builder.peekPadding(builder);
        this.parameters = Builder.peekParameters(builder);
        this.secretKey = Builder.peekSecretKey(builder);
    }

    public Account2 getSecretKey() {
        return secretKey;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public KeyBytes getKey() {
        return key;
    }

    public IvBytes getIv() {
        return iv;
    }

    public CipherMode getMode() {
        return mode;
    }

    /**
     * Returns the stored map reference, not a copy.
     */
    public Map<String, String> getParameters() {
        return parameters;
    }

    public String getPadding() {
        return padding;
    }

    public String getName() {
        return name;
    }

    /**
     * Mutable and reusable: each setter overwrites its field, accepts null and returns this for
     * chaining.
     */
    public static class Builder {

        private KeyBytes key;
        private IvBytes iv;
        private String name;
        private String algorithm;
        private CipherMode mode;
        private String padding;
        private Map<String, String> parameters;
        private Account2 secretKey;

        public Builder setSecretKey(Account2 secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public Builder setAlgorithm(String algorithm) {
            this.algorithm = algorithm;
            return this;
        }

        public Builder setKey(KeyBytes key) {
            this.key = key;
            return this;
        }

        public Builder setIv(IvBytes iv) {
            this.iv = iv;
            return this;
        }

        public CipherSpec build() {
            return new CipherSpec(this);
        }

        /**
         * These peek methods are public and static, so any code holding a builder can read its
         * current values before build.
         */
        public static Account2 peekSecretKey(Builder builder) {
            return builder.secretKey;
        }

        public static String peekAlgorithm(Builder builder) {
            return builder.algorithm;
        }

        public static KeyBytes peekKey(Builder builder) {
            return builder.key;
        }

        public static IvBytes peekIv(Builder builder) {
            return builder.iv;
        }

        public static String peekName(Builder builder) {
            return builder.name;
        }

        public static CipherMode peekMode(Builder builder) {
            return builder.mode;
        }

        /**
         * Returns a raw Map that the constructor assigns to Map<String, String> through an
         * unchecked conversion; only the typed setParameters keeps the entries as strings.
         */
        public static Map peekParameters(Builder builder) {
            return builder.parameters;
        }

        public static String peekPadding(Builder builder) {
            return builder.padding;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setMode(CipherMode mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPadding(String padding) {
            this.padding = padding;
            return this;
        }

        public Builder setParameters(Map<String, String> parameters) {
            this.parameters = parameters;
            return this;
        }
    }
}
