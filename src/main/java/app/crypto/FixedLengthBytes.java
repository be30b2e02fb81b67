/*
 * Represents a frame entry whose value is a fixed number of bytes, tied to a Signer that supplies
 * its tag. The length given at construction sets the buffer size, the payload length and the
 * single-byte encoded value. The text form and the total length come from reflective calls on the
 * Signer, whose method names StringCipher produces at run time. The frame carries no payload of
 * its own.
 */
package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FixedLengthBytes extends Frame<Void> {
   private final int length;
   private final Signer target;

    public FixedLengthBytes(Signer target, int length) {
        // Passes null as the frame's value, since the type parameter is Void.
        super(target, null);
        this.length = length;
        this.target = target;
    }

    public byte[] createBuffer() {
        return new byte[this.length];
    }

    @Override
    public int payloadLength() {
        return this.length;
    }

    @Override
    public Signer getKey() {
        return this.target;
    }

    public String toText() throws Throwable {
        Signer target = this.target;
        // getMethod finds only public methods, so the resolved no-argument Signer method must be
        // public; its byte[] result is rendered as hex.
        Method method = Signer.class.getMethod(StringCipher.decodeInterned("",
                'B', (char) 5));
        Object[] args = new Object[0];
        Object result;
        try {
            result = method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the Signer method's own exception.
            throw e.getCause();
        }
        byte[] bytes = (byte[]) result;
        return HexCodec.toHex(bytes);
    }

    @Override
    public int totalLength() throws IllegalAccessException, NoSuchMethodException {
        try {
            Signer target = this.target;
            Method method = Signer.class.getMethod(StringCipher.decodeInterned("",
                    '\u00fb', (char) 0));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int value = ((Integer) result).intValue();
            // Adds one to the count the Signer reports, so a reported 2 gives a total of 3.
            return 1 + value;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * @return the entry as a data object list carries it: the tag followed by the length
     */
    public byte[] encodePair() {
        return ByteArrays3.concatArrays(this.target.getKey(), encodeValue());
    }

    @Override
    public byte[] encodeValue() {
        // Only the low eight bits of the length survive the cast, so a length of 300 encodes as
        // 44.
        return new byte[]{(byte) this.length};
    }

    @Override
    public byte[] encodePayload() {
        return null;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
