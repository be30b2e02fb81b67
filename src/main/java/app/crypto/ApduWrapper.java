/*
 * Wraps a parsed command request and exposes its fields, with every field access and cross-class
 * call made by looking up a method under a name produced by StringCipher and invoking it
 * reflectively. deserialize turns raw bytes into a request and reads two header bytes from it,
 * held as claByte and insByte. It then asks CodecFactory for a factory matching that pair and lets
 * the factory's supplier build the concrete ApduWrapper subclass. Each reflective call unwraps
 * InvocationTargetException, so the target's own exception reaches the caller. validateLength
 * stores its result in the shared CipherEngine2.engine instead of returning it, so readers of that
 * engine see the outcome of the latest call.
 */
package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public abstract class ApduWrapper implements Subject {
    /**
     * The wrapped request; every getter below reads its values from this object.
     */
    public final ApduRequest delegate;

    public ApduWrapper(ApduRequest delegate) {
        this.delegate = delegate;
    }

    // Splits the raw bytes into header bytes, optional length bytes and body
    private static ApduRequest parseHeader(byte[] bytes) {
        // The first four bytes are always taken as header, so input shorter than four bytes throws
        // ArrayIndexOutOfBoundsException.
        byte cla = bytes[0];
        byte ins = bytes[1];
        byte p1 = bytes[2];
        byte p2 = bytes[3];
        Byte expectedLength = null;
        Byte bodyLength;
        byte[] body;
        // The layout is chosen only by total length: 4 means header only, 5 adds one trailing
        // expected-length byte, and 6 adds one length byte followed by a one-byte body.
        switch (bytes.length) {
            case 4: {
                bodyLength = null;
                body = null;
                break;
            }
            case 5: {
                expectedLength = bytes[4];
                bodyLength = null;
                body = null;
                break;
            }
            case 6: {
                bodyLength = bytes[4];
                body = new byte[]{bytes[5]};
                break;
            }
            // For seven or more bytes, byte 4 is the body length, the last byte is the expected
            // length and everything between is the body. For a 9-byte input the body is bytes 5 to
            // 7 and byte 8 is the expected length.
            default: {
                expectedLength = bytes[bytes.length - 1];
                bodyLength = bytes[4];
                body = Arrays.copyOfRange(bytes, 5, bytes.length - 1);
                break;
            }
        }
        return new ApduRequest(cla, ins, p1, p2, bodyLength, body, expectedLength);
    }

    public static ApduWrapper deserialize(byte[] requestBytes) throws Throwable {

        // The lookup uses getDeclaredMethod, so it can reach a non-public method of this class
        // that takes a single byte array.
        Method findDeclaredMethod = ApduWrapper.class.getDeclaredMethod(
                StringCipher.decode("", (char) 56, (char) 96, (char) 1), byte[].class);
        Object apduRequest;
        {
            try {
                // The receiver is null because the target is static, and the byte array is wrapped
                // in an Object[] so it arrives as the single argument.
                apduRequest = findDeclaredMethod.invoke(null, new Object[]{requestBytes});
            } catch (InvocationTargetException e1) {
                // Rethrowing the cause surfaces the exception the invoked method threw itself
                // rather than the reflection wrapper.
                throw e1.getCause();
            }
        }
        ApduRequest apduRequestObject = (ApduRequest) apduRequest;

        Method getCla = ApduRequest.class.getMethod(StringCipher.decode("", (char) 59, (char) 152, (char) 0));
        Object cla;
        byte claByte;
        {
            try {
                cla = getCla.invoke(apduRequestObject, new Object[]{});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        claByte = (Byte) cla;

        Method getIns = ApduRequest.class.getMethod(StringCipher.decodeInterned("", (char) 66, (char) 3));
        Object ins;
        byte insByte;
        {
            try {
                ins = getIns.invoke(apduRequestObject, new Object[]{});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        insByte = (Byte) ins;

        // The factory is chosen from both header bytes together, and the static method is invoked
        // with a null receiver.
        Method of = CodecFactory.class.getMethod(StringCipher.decode("", (char) 121, (char) 11, (char) 1),
                byte.class, byte.class);
        Object codecFactoryObject;
        {
            try {
                codecFactoryObject = of.invoke(null, claByte, insByte);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        CodecFactory codecFactory = (CodecFactory) codecFactoryObject;

        Method getSupplier = CodecFactory.class.getMethod(StringCipher.decode("", (char) 156, (char) 62, (char) 1));
        Object supplierObject;
        {
            try {
                supplierObject = getSupplier.invoke(codecFactory, new Object[]{});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        CodecFactory.Supplier supplier = (CodecFactory.Supplier) supplierObject;

        // The supplier builds the concrete wrapper from the parsed request, and the result is cast
        // to ApduWrapper without any further check.
        Method deserialize = CodecFactory.Supplier.class.getMethod(
                StringCipher.decode("", 'd', (char) 207, (char) 2), ApduRequest.class);
        Object decodedObject;
        {
            try {
                decodedObject = deserialize.invoke(supplier, apduRequestObject);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        ApduWrapper apduWrapper = (ApduWrapper) decodedObject;
        return apduWrapper;
    }

    public void validateLength() throws Throwable {
        Method candidate = ApduWrapper.class.getMethod(StringCipher.decodeInterned("", (char) 38, (char) 4));
        Object dataObj;
        byte[] data;
        {
            try {
                dataObj = candidate.invoke(this, new Object[]{});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        data = (byte[]) dataObj;
        Method getHeaderByte = ApduWrapper.class.getMethod(StringCipher.decodeInterned("", (char) 159, (char) 4));
        Object headerObj;
        Byte headerByte;
        {
            try {
                headerObj = getHeaderByte.invoke(this, new Object[]{});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        headerByte = (Byte) headerObj;

        // The engine is a shared static instance, so the flag set below is visible to every other
        // user of that engine.
        CipherEngine2 engine = CipherEngine2.engine;

        // This is true only when both values are present and the header byte, read unsigned,
        // differs from the data length. For example, a header of 0x10 (16) with 12 data bytes
        // gives true, and a null header or null data gives false.
        boolean isRequestLengthValid = data != null && headerByte != null && (headerByte.byteValue() & 0xFF) != data.length;
        Method setRequestLengthValid = CipherEngine2.class.getMethod(
                StringCipher.decode("", (char) 65, (char) 184, (char) 3), boolean.class);
        try {
            setRequestLengthValid.invoke(engine, isRequestLengthValid);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * The result is a boxed Byte and may be null. Any failure, checked or not, is rethrown
     * unchanged through sneakyThrow without being declared.
     */
    public Byte getHeaderByte() {
        try {
            ApduRequest request = this.delegate;
            Method method = ApduRequest.class.getMethod(StringCipher.decodeInterned("", (char) 98, (char) 4));
            Object headerObj;
            try {
                headerObj = method.invoke(request, new Object[]{});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Byte) headerObj;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean hasMatchingLength() throws Throwable {
        Method findAvailable = ApduWrapper.class.getMethod(StringCipher.decodeInterned("", (char) 189, (char) 3));
        Object availableObj;
        byte[] data;
        {
            try {
                availableObj = findAvailable.invoke(this, new Object[]{});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        data = (byte[]) availableObj;

        Method getLength = ApduWrapper.class.getMethod(StringCipher.decode("", 'd', (char) 59, (char) 2));
        Object lengthObj;
        Byte length;
        {
            try {
                lengthObj = getLength.invoke(this, new Object[]{});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        length = (Byte) lengthObj;

        // The do-while(false) runs once, and each continue jumps to the false condition, which
        // exits with ok already set.
        boolean ok = false;
        do {
            // With no length byte, only empty data counts as matching. If data is null, reading
            // its length throws NullPointerException.
            if (length == null && data.length == 0) {
                ok = true;
                continue;
            }
            // The length is compared unsigned, so a byte of (byte)0xC8 matches 200 bytes of data.
            if (length != null && (length.byteValue() & 0xFF) == data.length) {
                ok = true;
                continue;
            }
            ok = false;
        } while (false);
        return ok;
    }

    /**
     * The Byte returned by the invoked method is unboxed to a primitive, so a null result throws
     * NullPointerException.
     */
    public byte getFlagByte() {
        try {
            ApduRequest request = this.delegate;
            Method method = ApduRequest.class.getMethod(StringCipher.decode("", (char) 221, (char) 244, (char) 0));
            Object flagObj;
            try {
                flagObj = method.invoke(request, new Object[]{});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Byte) flagObj;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Unlike the other getters, this one declares Throwable instead of rethrowing through
     * sneakyThrow.
     */
    public byte[] getPayload() throws Throwable {
        Method method = ApduRequest.class.getMethod(StringCipher.decode("", (char) 242, (char) 254, (char) 2));
        Object payloadObj;
        {
            try {
                payloadObj = method.invoke(delegate, new Object[]{});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        return (byte[]) payloadObj;
    }

    public byte[] getData() {
        try {
            ApduRequest request = this.delegate;
            Method method = ApduRequest.class.getMethod(StringCipher.decodeInterned("", (char) 128, (char) 5));
            Object dataObj;
            try {
                dataObj = method.invoke(request, new Object[]{});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (byte[]) dataObj;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The result is unboxed from Byte, so a null value from the request throws
     * NullPointerException.
     */
    public byte getVersionByte() {
        try {
            ApduRequest request = this.delegate;
            Method method = ApduRequest.class.getMethod(StringCipher.decodeInterned("", (char) 239, (char) 0));
            Object versionObj;
            try {
                versionObj = method.invoke(request, new Object[]{});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Byte) versionObj;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Each concrete subclass reports which CodecFactory it belongs to.
     */
    public abstract CodecFactory getCodec();

    public Byte getChecksum() {
        try {
            ApduRequest request = this.delegate;
            Method method = ApduRequest.class.getMethod(StringCipher.decodeInterned("", (char) 233, (char) 1));
            Object checksumObj;
            try {
                checksumObj = method.invoke(request, new Object[]{});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Byte) checksumObj;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t) so the
        // compiler sees that control ends there.
        throw (T) thrown;
    }
}
