package app.crypto;

/**
 * Sizes of the tag and length fields of a DER (tag, length, value) encoding.
 */
public final class EncodedSizes {

    private EncodedSizes() {
    }

    /** Bytes taken by the identifier of a tag number: one byte below 31, else one plus base-128 digits. */
    public static int tagLength(int tagNumber) {
        int length = 1;
        if (tagNumber >= 31) {
            if (tagNumber < 128) {
                length++;
            } else {
                byte[] stack = new byte[5];
                int pos = stack.length;
                stack[--pos] = (byte) (tagNumber & 0x7F);
                do {
                    tagNumber >>= 7;
                    stack[--pos] = (byte) (tagNumber & 0x7F | 0x80);
                } while (tagNumber > 127);
                length += stack.length - pos;
            }
        }
        return length;
    }

    /** Bytes taken by the length field: one byte below 128, else one plus the bytes of the length. */
    public static int lengthFieldSize(int length) {
        int size = 1;
        if (length > 127) {
            int bytes = 1;
            int value = length;
            while ((value >>>= 8) != 0) {
                bytes++;
            }
            size += bytes;
        }
        return size;
    }
}
