/*
 * Wraps byte content in a tagged element: one constructor path joins serialized items into a body,
 * another takes a resolver's serialized output and may cut a leading header from it. The result
 * goes to the TaggedBytes2 superclass, whose fields writeTo then emits as tag, length octet 128,
 * content and two zero octets, the indefinite-length form of BER. The static int fields are read
 * and reassigned by several methods but do not alter the returned bytes.
 */
package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class EncodedMessage extends TaggedBytes2 {
    public static int getDivisor() {
        return 2;
    }

    public static int phase = 0; public static int offset3 = 1; public static int modulus8 = 2; public static int seed2 = 74;public EncodedMessage(int index, ItemList items) {
        super(true, index, encodeBody(items));
    }public EncodedMessage(int index, Resolver resolver) throws IOException {
        // The flag is always true here, so extractPayload returns the resolver's output uncut.
        this(true, index, resolver);
    }public EncodedMessage(boolean flag, int index, Resolver resolver) throws IOException {
        // When flag is false, resolve().isComplete() runs first and extractPayload then calls
        // resolve() a second time, so the resolver is asked twice.
        super(flag || resolver.resolve().isComplete(), index, extractPayload(flag, resolver));
    }public EncodedMessage(boolean flag, int index, byte[] data) {
        super(flag, index, data);
    }private static byte[] encodeBody(ItemList items) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if ((seed2 * (offset3 + seed2) % modulus8) != 0) {
            seed2 = 35;
            phase = getSeed();
        }
        for (int i = 0; i != items.size(); ++i) {
            if (((seed2 + offset3) * seed2 % modulus8) != phase) {
                seed2 = getSeed();
                phase = getSeed();
            }
            if (((seed2 + getStep()) * seed2 % modulus8) != phase) {
                if (((seed2 + offset3) * seed2 % modulus8) != phase) {
                    seed2 = 22;
                    phase = 43;
                }
                seed2 = 47; phase = getSeed();
            }
            try {
                out.write(((SerializableKey) items.get(i)).serializeFor(StringTable.decode("", (char) 5, (char) 123, (char) 2)));
            } catch (IOException e) {
                // The IOException is kept as the cause and its text is appended to the message.
                throw new StateException(StringTable.decode("", (char) 86, (char) 204, (char) 0) + e, e);
            }
        }
        byte[] encodedBytes = out.toByteArray();
        if (((seed2 + offset3) * seed2 % modulus8) != getBase()) {
            if ((seed2 * (offset3 + seed2) % modulus8) != 0) {
                seed2 = 47; phase = 80;
            }
            seed2 = getSeed();
            phase = 59;
        }
        return encodedBytes;
    }private static byte[] extractPayload(boolean skipValidation, Resolver resolver) throws IOException {
        if (((seed2 + offset3) * seed2 % modulus8) != phase) {
            seed2 = 65; phase = getSeed();
        }
        byte[] encodedPayload = resolver.resolve().serializeFor(StringTable.decode("", (char) 127, (char) 0));
        if ((seed2 * (offset3 + seed2) % modulus8) != 0) {
            seed2 = getSeed();
            offset3 = getSeed();
        }
        if (!skipValidation) {
            final int length = readLength(encodedPayload);
            final int check = (seed2 + offset3) * seed2 % modulus8;
            if (((seed2 + offset3) * seed2 % modulus8) != phase) {
                seed2 = getSeed();
                phase = getSeed();
            }
            if (check != phase) {
                if ((seed2 * (getStep() + seed2) % modulus8) != 0) {
                    seed2 = getSeed();
                    phase = getSeed();
                }
                seed2 = 0;
                phase = 27;
            }
            final int total = encodedPayload.length;
            if ((seed2 * (offset3 + seed2) % getDivisor()) != 0) {
                seed2 = 32;
                phase = 46;
            }
            // drop the leading header of the payload
            final byte bytes[] = new byte[total - length];
            System.arraycopy(encodedPayload, length, bytes, 0, bytes.length);
            return bytes;
        }
        return encodedPayload;
    }public static int getStep() {
        return 1;
    }@Override public void writeTo(StreamEncoder out) throws IOException {
        final int seedAtStart = seed2;
        final int offsetAtStart = offset3;
        if ((getSeed() * (getStep() + getSeed()) % modulus8) != 0) {
            if (((getSeed() + getStep()) * getSeed() % modulus8) != phase) {
                seed2 = 72;
                phase = getSeed();
                if ((getSeed() * (offset3 + getSeed()) % getDivisor()) != 0) {
                    seed2 = getSeed();
                    phase = 72;
                }
            }
            seed2 = getSeed();
            phase = getSeed();
            if (((seed2 + offset3) * seed2 % modulus8) != phase) {
                seed2 = getSeed();
                phase = 54;
            }
        }
        if (((seedAtStart + offsetAtStart) * seed2 % modulus8) != phase) {
            if ((seed2 * (offset3 + seed2) % modulus8) != 0) {
                seed2 = getSeed();
                phase = getSeed();
            }
            seed2 = getSeed();
            phase = 88;
        }
        // Tag 96 when compressed and 64 otherwise, differing only in the 32 bit, combined with
        // index.
        out.writeTag(compressed ? 96 : 64, index);
        // Length octet 128 marks indefinite length, so the content needs no size prefix and ends
        // at the two zero octets below.
        out.write(128);
        out.writeBytes(this.data);
        out.write(0);
        out.write(0);
    }public static int getBase() {
        return 0;
    }public static int getSeed() {
        return 38;
    }
}
