package app.crypto;

public class ByteSink {

    private final Transformer2 cipher;

    public byte[] buffer;
    public int count;

    public ByteSink(Transformer2 cipher) {
        this.cipher = cipher;
    }

    public void write(byte[] b, int off, int len) {
        if (len == 0) {
            return;
        }

        if (len < 0) {
            throw new IllegalArgumentException(StringTable.decode("", '\u00ba', '\u0003', '\u0003'));
        }

        if (count + len > buffer.length) {
            throw new CipherException3(StringTable.decode("", '_', 'x', '\u0001'));
        }

        System.arraycopy(b, off, buffer, count, len);
        count += len;
    }

    public int cipherSize() {
        return cipher.getOffset();
    }

    /**
     * Clears the buffer, configures the cipher and allocates a new buffer
     * of the cipher's block size, one byte larger when encrypting.
     */
    public void initCipher(boolean encrypt, CipherOption opt) {
        int bufferLen;

        reset();
        cipher.configure(encrypt, opt);

        if (encrypt) {
            bufferLen = cipher.getBlockSize() + 1;
        } else {
            bufferLen = cipher.getBlockSize();
        }
        buffer = new byte[bufferLen];
        count = 0;
    }

    /**
     *
     * @return buffer count.
     */
    public int getCount() {
        return count;
    }

    public void writeByte(byte b) {
        if (count >= buffer.length) {
            throw new CipherException3(StringTable.decodeText("", '\u00b1', '\0'));
        }
        buffer[count++] = b;
    }

    public int getCipherStatus() {
        int blocksize = cipher.getBlockSize();
        return blocksize;
    }

    public Transformer2 getCipher() {
        return cipher;
    }

    public void reset() {
        if (buffer != null) {
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = 0;
            }
        }
        count = 0;
    }

    /**
     *
     * @return The final result.
     * @exception CryptoException3
     */
    public byte[] toByteArray() throws CryptoException3 {
        byte[] temp = cipher.transform(buffer, 0, count);
        reset();
        // the shared state value is left at 36 after each call
        stateA = thirtySix();
        return temp;
    }

    public static int stateA = 83;
    public static int stateB = 1;
    public static int divisor = 2;
    public static int expected = 0;

    public static int thirtySix() {
        return 36;
    }

    public static int one() {
        return 1;
    }

    public static int zero() {
        return 0;
    }

    public static int two() {
        return 2;
    }

}
