package app.crypto;

/**
 * Ten parts of key material, read in pairs; each builder setter fills the two parts that its name gives.
 */
public class KeyMaterial6 {

    private final byte[][] parts;

    private KeyMaterial6(byte[][] parts) {
        this.parts = parts;
    }

    public byte[] getKeyPart1() { return parts[0]; }

    public byte[] getKeyPart2() { return parts[1]; }

    public byte[] getKeyPart3() { return parts[2]; }

    public byte[] getKeyPart4() { return parts[3]; }

    public byte[] getKeyPart5() { return parts[4]; }

    public byte[] getKeyPart6() { return parts[5]; }

    public byte[] getKeyPart7() { return parts[6]; }

    public byte[] getKeyPart8() { return parts[7]; }

    public byte[] getKeyPart9() { return parts[8]; }

    public byte[] getKeyPart10() { return parts[9]; }

    public static class Builder {

        private final byte[][] parts = new byte[10][];

        public Builder setKeyPart1And2(byte[] part1, byte[] part2) {
            return set(0, part1, 1, part2);
        }

        public Builder setKeyPart3And4(byte[] part3, byte[] part4) {
            return set(2, part3, 3, part4);
        }

        public Builder setKeyPart5And6(byte[] part5, byte[] part6) {
            return set(4, part5, 5, part6);
        }

        public Builder setKeyPart7And10(byte[] part7, byte[] part10) {
            return set(6, part7, 9, part10);
        }

        public Builder setKeyPart8And9(byte[] part8, byte[] part9) {
            return set(7, part8, 8, part9);
        }

        private Builder set(int first, byte[] firstPart, int second, byte[] secondPart) {
            parts[first] = firstPart;
            parts[second] = secondPart;
            return this;
        }

        public KeyMaterial6 build() {
            return new KeyMaterial6(parts.clone());
        }
    }
}
