package app.crypto;

/**
 * A record that ConfigReader encrypts, with the key counter and status it carries (its other members go under
 * hidden names).
 */
public class RecordBlock {

    private Pair2<byte[], Byte> value;

    public void setValue(Pair2<byte[], Byte> value) {
        this.value = value;
    }

    public static final class Builder {

        private final byte[] secret;

        public Builder(byte[] secret) {
            this.secret = ByteArrays3.copy(secret);
        }
    }
}
