package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ByteEnvelope implements Runnable2 {

    private final byte[] buffer;

    private static final int headerSize = 1 + 4 + 2;
    private static final int formatVersion = 1;
    private static final int typeOffset = 1;
    private static final int sizeFieldLength = 4;
    private static final int payloadOffset = typeOffset + sizeFieldLength;

    private ByteEnvelope(BitMask bitMask) throws Throwable {

        this.buffer = new byte[headerSize];
        this.buffer[0] = formatVersion;
        byte[] sizeBytes = ByteArrays3.randomBytes(sizeFieldLength);
        System.arraycopy(sizeBytes, 0, this.buffer, typeOffset, sizeBytes.length);

        // Both accessors are looked up by name at runtime
        Method bytesMethod = BitMask.class.getMethod(StringDecoder.decode("", 'r', '\u00fb', '\0'));
        Object bytesResult;
        try {
            bytesResult = bytesMethod.invoke(bitMask);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte[] fixedBytes = (byte[]) bytesResult;
        Method lengthMethod = BitMask.class.getMethod(StringDecoder.decodeWithTwoKeys("", '[', '\u0005'));
        Object lengthResult;
        try {
            lengthResult = lengthMethod.invoke(bitMask);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        System.arraycopy(fixedBytes, 0, this.buffer, payloadOffset, ((byte[]) lengthResult).length);
    }

    private ByteEnvelope(byte[] envelopeBytes) {
        this.buffer = envelopeBytes;
    }

    public static ByteEnvelope fromBytes(byte[] envelopeBytes) {
        return new ByteEnvelope(envelopeBytes);
    }

    public static ByteEnvelope fromSource(BitMask bitMask) throws Throwable {

        return new ByteEnvelope(bitMask);
    }

    @Override
    public void execute() {

        ByteArrays3.zeroize(buffer);
    }

    public byte[] toBytes() {

        return ByteArrays3.copy(buffer);
    }
}
