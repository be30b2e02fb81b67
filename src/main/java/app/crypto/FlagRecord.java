/*
 * Reads an APDU request as a record whose version byte carries flag bits. It adds two checks to
 * the parent's length validation and exposes a status byte derived from the version byte.
 * Validation reports its results into two shared engine instances, ENGINE_A and ENGINE_B, through
 * methods whose names StringCipher produces at run time. Checked exceptions from those calls
 * escape unwrapped through sneakyThrow.
 */
package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FlagRecord extends ApduWrapper {
    public FlagRecord(ApduRequest apduRequest) {
        super(apduRequest);
    }

    /**
     * True only when isBitSet reports position 3 set and positions 2 and 1 both clear; any other
     * combination of those three gives false.
     */
    private boolean hasFlagsSet() {
        return ByteArrays3.isBitSet(getVersionByte(), 3) && !ByteArrays3.isBitSet(getVersionByte(), 2) && !ByteArrays3.isBitSet(getVersionByte(), 1);
    }

    @Override
    public void validateLength() throws IllegalAccessException, NoSuchMethodException {
        try {
            // Runs the parent's length check first, so if it throws, neither engine is updated.
            super.validateLength();
            CipherEngine2 engineA = CipherEngine2.ENGINE_A;
            // Any nonzero checksum byte counts as valid; a zero checksum, for example, passes
            // false to ENGINE_A.
            boolean checksumValid = getChecksum().byteValue() != 0;
            Method method = CipherEngine2.class.getMethod(StringCipher.decodeInterned("",
                    'Ù', (char) 0), boolean.class);
            Object[] args = new Object[]{Boolean.valueOf(checksumValid)};
            try {
                method.invoke(engineA, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            CipherEngine2 engineB = CipherEngine2.ENGINE_B;
            Method declaredMethod = FlagRecord.class.getDeclaredMethod(StringCipher.decodeInterned("",
                    '\"', (char) 2));
            Object[] args2 = new Object[0];
            Object result;
            try {
                // getDeclaredMethod can reach a non-public no-argument method of FlagRecord; its
                // Boolean result is inverted before it goes to ENGINE_B.
                result = declaredMethod.invoke(this, args2);
            } catch (InvocationTargetException e2) {
                throw e2.getCause();
            }
            boolean flagsCheckInverted = !((Boolean) result).booleanValue();
            Method method2 = CipherEngine2.class.getMethod(StringCipher.decode("",
                    'Ó', 'ø', (char) 2), boolean.class);
            Object[] args3 = new Object[]{Boolean.valueOf(flagsCheckInverted)};
            try {
                method2.invoke(engineB, args3);
            } catch (InvocationTargetException e3) {
                throw e3.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public byte getStatusByte() throws Throwable {
        byte version = getVersionByte();
        Method method = CipherEngine.class.getMethod(StringCipher.decode("",
                '¬', '\u001e', (char) 1), byte.class);
        Object[] args = new Object[]{Byte.valueOf(version)};
        Object result;
        try {
            // The null receiver means the CipherEngine method that takes a byte must be static.
            result = method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return ((Byte) result).byteValue();
    }

    public byte getFlagByte2() {
        return getFlagByte();
    }

    @Override
    public CodecFactory getCodec() {
        return CodecFactory.DEFAULT_CODEC;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
