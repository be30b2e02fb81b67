/*
 * Immutable holder for a KeyHeader and eleven byte arrays, assembled through the nested Builder.
 * Setters pass each array through ByteArrays3.copyOrEmpty, and build hands the builder to the
 * private constructor. The constructor reads every field back through the static read accessors
 * and passes the arrays through copyOrEmpty again. Getters return clones of the arrays, so
 * changing a returned array does not affect the instance, while the header is shared by reference.
 */
package app.crypto;

import java.util.Arrays;

public class KeyMaterial4 {
    /**
     * Mutable, chainable accumulator whose fields stay null until set; the KeyMaterial4
     * constructor passes each unset array to copyOrEmpty as null.
     */
    public static class Builder {
        private byte[] hash;
        private byte[] chain;
        private byte[] root;
        private byte[] privateSeed;
        private byte[] publicSeed;
        private byte[] nodes;
        private byte[] leaf;
        private byte[] auth;
        private byte[] keyMaterial;
        private KeyHeader header;
        private byte[] seed;
        private byte[] sig;

        /**
         * Static accessors through which the KeyMaterial4 constructor reads the builder's private
         * fields; each returns the stored reference itself.
         */
        public static byte[] readRoot(Builder builder) {
            return builder.root;
        }

        public static byte[] readSeed(Builder builder) {
            return builder.seed;
        }

        public static byte[] readPrivateSeed(Builder builder) {
            return builder.privateSeed;
        }

        public static byte[] readChain(Builder builder) {
            return builder.chain;
        }

        public static byte[] readHash(Builder builder) {
            return builder.hash;
        }

        public static byte[] readSig(Builder builder) {
            return builder.sig;
        }

        public static byte[] readLeaf(Builder builder) {
            return builder.leaf;
        }

        public static byte[] readPublicSeed(Builder builder) {
            return builder.publicSeed;
        }

        public static byte[] readKeyMaterial(Builder builder) {
            return builder.keyMaterial;
        }

        public static byte[] readAuth(Builder builder) {
            return builder.auth;
        }

        public static byte[] readNodes(Builder builder) {
            return builder.nodes;
        }

        public static KeyHeader readHeader(Builder builder) {
            return builder.header;
        }

        /**
         * Every array setter stores the result of copyOrEmpty and returns this, so calls chain;
         * calling a setter twice keeps only the last value.
         */
        public Builder setHash(byte[] value) {
            this.hash = ByteArrays3.copyOrEmpty(value);
            return this;
        }

        /**
         * Unlike the arrays, the header is kept as the given reference, and a null header is
         * stored as is.
         */
        public Builder setHeader(KeyHeader header) {
            this.header = header;
            return this;
        }

        public Builder setRoot(byte[] value) {
            this.root = ByteArrays3.copyOrEmpty(value);
            return this;
        }

        public Builder setPrivateSeed(byte[] value) {
            this.privateSeed = ByteArrays3.copyOrEmpty(value);
            return this;
        }

        public Builder setPublicSeed(byte[] value) {
            this.publicSeed = ByteArrays3.copyOrEmpty(value);
            return this;
        }

        public Builder setNodes(byte[] value) {
            this.nodes = ByteArrays3.copyOrEmpty(value);
            return this;
        }

        public Builder setLeaf(byte[] value) {
            this.leaf = ByteArrays3.copyOrEmpty(value);
            return this;
        }

        public Builder setAuth(byte[] value) {
            this.auth = ByteArrays3.copyOrEmpty(value);
            return this;
        }

        public Builder setChain(byte[] value) {
            this.chain = ByteArrays3.copyOrEmpty(value);
            return this;
        }

        /**
         * Each call creates a separate instance from the builder's current fields, so one builder
         * can produce several objects, and later setter calls only reassign builder fields without
         * reaching objects already built.
         */
        public KeyMaterial4 build() {
            return new KeyMaterial4(this);
        }

        public Builder setKeyMaterial(byte[] value) {
            this.keyMaterial = ByteArrays3.copyOrEmpty(value);
            return this;
        }

        public Builder setSeed(byte[] value) {
            this.seed = ByteArrays3.copyOrEmpty(value);
            return this;
        }

        public Builder setSig(byte[] value) {
            this.sig = ByteArrays3.copyOrEmpty(value);
            return this;
        }
    }

    public static class EmptyHolder {
    }

    /**
     * Set once in the constructor; the arrays are handed out only as clones.
     */
    private final KeyHeader header;
    private final byte[] seed;
    private final byte[] publicSeed;
    private final byte[] privateSeed;
    private final byte[] root;
    private final byte[] chain;
    private final byte[] auth;
    private final byte[] keyMaterial;
    private final byte[] hash;
    private final byte[] sig;
    private final byte[] leaf;
    private final byte[] nodes;

    /**
     * Reads each builder field through its accessor and passes every array through copyOrEmpty
     * again; the header is taken unchanged.
     */
    private KeyMaterial4(Builder builder) {
        this.header = Builder.readHeader(builder);
        this.seed = ByteArrays3.copyOrEmpty(Builder.readSeed(builder));
        this.publicSeed = ByteArrays3.copyOrEmpty(Builder.readPublicSeed(builder));
        this.privateSeed = ByteArrays3.copyOrEmpty(Builder.readPrivateSeed(builder));
        this.root = ByteArrays3.copyOrEmpty(Builder.readRoot(builder));
        this.chain = ByteArrays3.copyOrEmpty(Builder.readChain(builder));
        this.auth = ByteArrays3.copyOrEmpty(Builder.readAuth(builder));
        this.keyMaterial = ByteArrays3.copyOrEmpty(Builder.readKeyMaterial(builder));
        this.hash = ByteArrays3.copyOrEmpty(Builder.readHash(builder));
        this.sig = ByteArrays3.copyOrEmpty(Builder.readSig(builder));
        this.leaf = ByteArrays3.copyOrEmpty(Builder.readLeaf(builder));
        this.nodes = ByteArrays3.copyOrEmpty(Builder.readNodes(builder));
    }

    /**
     * Returns a fresh clone on every call, so two calls give equal but distinct arrays; every
     * other array getter follows the same rule.
     */
    public byte[] getHash() {
        return this.hash.clone();
    }


    /**
     * Returns the stored header itself, not a copy.
     */
    public KeyHeader getHeader() {
        return this.header;
    }


    public byte[] getNodes() {
        return this.nodes.clone();
    }


    public byte[] getPrivateSeed() {
        return this.privateSeed.clone();
    }


    public byte[] getChain() {
        return this.chain.clone();
    }


    public byte[] getPublicSeed() {
        return this.publicSeed.clone();
    }


    public byte[] getKeyMaterial() {
        return this.keyMaterial.clone();
    }


    public byte[] getAuth() {
        return this.auth.clone();
    }


    public byte[] getLeaf() {
        return this.leaf.clone();
    }


    public byte[] getSig() {
        return this.sig.clone();
    }


    public byte[] getRoot() {
        return this.root.clone();
    }


    public byte[] getSeed() {
        return this.seed.clone();
    }


    @Override
    public String toString() {
        // Joins decoded labels with the header and Arrays.toString of each array in the order
        // seed, publicSeed, privateSeed, root, chain, auth, keyMaterial, hash, sig, leaf, nodes;
        // for example a two-byte seed {1, -2} appears as [1, -2].
        return StringTable.decode("", (char)71, (char)2) + this.header + StringTable.decode("", (char)91, (char)183, (char)2) + Arrays.toString(this.seed) + StringTable.decode("", (char)32, (char)1) + Arrays.toString(this.publicSeed) + StringTable.decode("", (char)193, (char)3) + Arrays.toString(this.privateSeed) + StringTable.decode("", (char)231, (char)3) + Arrays.toString(this.root) + StringTable.decode("", (char)89, (char)3) + Arrays.toString(this.chain) + StringTable.decode("", (char)24, (char)0) + Arrays.toString(this.auth) + StringTable.decode("", (char)140, (char)139, (char)1) + Arrays.toString(this.keyMaterial) + StringTable.decode("", (char)79, (char)188, (char)0) + Arrays.toString(this.hash) + StringTable.decode("", (char)161, (char)73, (char)3) + Arrays.toString(this.sig) + StringTable.decode("", (char)55, (char)228, (char)2) + Arrays.toString(this.leaf) + StringTable.decode("", (char)194, (char)2) + Arrays.toString(this.nodes) + "";
    }
}
