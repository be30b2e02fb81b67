package app.crypto;

import com.dramevik.common.DeltaOp;
import com.dramevik.common.ValueSupplier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/** Factory functions for {@link DeltaOp}. */
public final class DeltaOps {

    private DeltaOps() {
    }

    /** Returns a noop */
    public static DeltaOp noOp() {
	return NO_OP;
    }

    private static final DeltaOp NO_OP = (o, v) -> {
    };

    /** Returns an op that clears the whole map. */
    public static DeltaOp clearAllOp() {
	return DeltaOps::clearAll;
    }

    private static void clearAll(Map tlvs, ValueSupplier voo) {
	tlvs.clear();
    }

    /** Returns an op that puts {@code tag} into the map, overwriting any entry under the same key. */
    public static DeltaOp putEntryOp(Frame tag) {
	return (o, v) -> putEntry(tag, o, v);
    }

    private static void putEntry(Frame frame, Map tlvs, ValueSupplier voo) {
	try {
	    Signer signer = (Signer) invoke(Frame.class, StringCipher.decode("", '!', '\u0003'), frame,
		    new Class<?>[0], new Object[0]);
	    Integer tlvKey = (Integer) invoke(Signer.class, StringCipher.decodeExtended("", 'k', 'E', '\u0003'),
		    signer, new Class<?>[0], new Object[0]);
	    tlvs.put(tlvKey.intValue(), frame);
	} catch (Throwable t) {
	    throw rethrow(t);
	}
    }

    /** Returns an op that removes a tag. If not present the pass is ignored. */
    public static DeltaOp removeEntryOp(Signer tagInfo) {
	return (o, v) -> removeEntry(tagInfo, o, v);
    }

    private static void removeEntry(Signer signer, Map tlvs, ValueSupplier voo) {
	try {
	    Integer tlvKey = (Integer) invoke(Signer.class, StringCipher.decodeExtended("", '\u00e8', '\u00b3', '\0'),
		    signer, new Class<?>[0], new Object[0]);
	    tlvs.remove(Integer.valueOf(tlvKey.intValue()));
	} catch (Throwable t) {
	    throw rethrow(t);
	}
    }

    /**
     * Returns the noop if {@code key} is empty, otherwise the result of
     * {@link #putEntryOp(Frame)} for its value.
     */
    public static DeltaOp resolveOp(Maybe<? extends Frame> key) throws Throwable {
	return key.isPresent()
	    ? DeltaOps.putEntryOp(key.get())
	    : NO_OP;
    }

    /** Returns {@link #storeBytesOp(ApduCommand, long)} with a delta of 1. */
    public static DeltaOp insertSlotOp(ApduCommand cmd) throws Throwable {
	return storeBytesOp(cmd, 1L);
    }

    /** Returns {@link #storeBytesOp(ApduCommand, long)} with a delta of 1. */
    public static DeltaOp fetchSlotOp(ApduCommand cmd) throws Throwable {
	return storeBytesOp(cmd, 1L);
    }

    /** Returns an op that stores a one byte value raised by {@code delta} under the key of {@code cmd}. */
    public static DeltaOp storeBytesOp(ApduCommand cmd, long delta) {
	return (o, v) -> storeBytes(cmd, delta, o, v);
    }

    private static void storeBytes(ApduCommand cmd, long delta, Map tlvs, ValueSupplier voo) {
	try {
	    byte[] tlvValue = {0};
	    Long cmdStart = Long.valueOf(ByteArrays3.toHex(tlvValue));
	    Integer tlvKey = cmd.getSize();
	    byte[] newTlvValue = offsetBytes(tlvValue, cmdStart, delta);
	    Object finalTlvValue = invoke(ApduCommand.class, StringCipher.decode("", '\u008e', '\u0003'), cmd,
		    new Class<?>[] {byte[].class}, new Object[] {newTlvValue});
	    tlvs.put(tlvKey, (ByteArrayValue) finalTlvValue);
	} catch (Throwable t) {
	    throw rethrow(t);
	}
    }

    /** Returns an op that stores a zero byte raised by {@code delta}, capped at 0xFF, under the key of {@code cmd}. */
    public static DeltaOp putBytesOp(ApduCommand cmd, long delta) {
	return (o, v) -> putBytes(cmd, delta, o, v);
    }

    private static void putBytes(ApduCommand cmd, long offset, Map tlvs, ValueSupplier voo) {
	try {
	    byte[] tlvValue = {0};
	    Integer tlvKey = cmd.getSize();
	    byte[] finalTlvValue = saturatingAdd(tlvValue, offset);
	    Object result = invoke(ApduCommand.class, StringCipher.decodeExtended("", '_', 'Q', '\0'), cmd,
		    new Class<?>[] {byte[].class}, new Object[] {finalTlvValue});
	    tlvs.put(tlvKey, (ByteArrayValue) result);
	} catch (Throwable t) {
	    throw rethrow(t);
	}
    }

    private static byte[] tagBytes(ValueSupplier voo, int key) {
	byte[] tagBytesIn = voo.tagValue(key).orElse(null);
	return tagBytesIn;
    }

    /**
     * Returns an op that sets or clears bit {@code bitIndex} of the byte at the
     * 1-based {@code byteIndex} in the entry of {@code signer}.
     */
    public static DeltaOp flagOp(Signer signer, int byteIndex, int bitIndex, boolean isOn) {
	return (o, v) -> applyFlag(signer, byteIndex, bitIndex, isOn, o, v);
    }

    private static void applyFlag(Signer signer, int byteIndex, int bitIndex, boolean isOn, Map tlvs,
	    ValueSupplier voo) {
	try {
	    byte[] tlvValue = entryBytes(tlvs, voo, signer);
	    int index = byteIndex - 1;
	    tlvValue[index] = ByteArrays3.withBit(tlvValue[index], bitIndex, isOn);
	    tlvs.put(signer.getSize(), signer.createFrom(tlvValue));
	} catch (Throwable t) {
	    throw rethrow(t);
	}
    }

    /** Returns an op that clears the bit described by {@code field} for {@code tagInfo}. */
    public static DeltaOp clearFlagOp(Signer tagInfo, RangedItem field) throws Throwable {
	int positionIn = ((Integer) invoke(RangedItem.class,
		StringCipher.decodeExtended("", '\u00c6', '\u0085', '\u0002'), field, new Class<?>[0],
		new Object[0])).intValue() + 1;
	int bitIndex = (Integer) invoke(RangedItem.class, StringCipher.decode("", ';', '\u0002'), field,
		new Class<?>[0], new Object[0]);
	return flagOp(tagInfo, positionIn, bitIndex, false);
    }

    /** Returns an op that sets the bit described by {@code field} for {@code tagInfo}. */
    public static DeltaOp setFlagOp(Signer tagInfo, RangedItem field) throws Throwable {
	int positionIn = ((Integer) invoke(RangedItem.class, StringCipher.decode("", '\u00d4', '\u0003'), field,
		new Class<?>[0], new Object[0])).intValue() + 1;
	int bitIndex = (Integer) invoke(RangedItem.class,
		StringCipher.decodeExtended("", '\u00fa', '\u00e9', '\u0001'), field, new Class<?>[0],
		new Object[0]);
	return flagOp(tagInfo, positionIn, bitIndex, true);
    }

    private static byte[] entryBytes(Map<Integer, Frame> tlvs, ValueSupplier resolver, Signer tagInfo)
	    throws Throwable {
	int tagId = (Integer) invoke(Signer.class, StringCipher.decodeExtended("", '\u0097', '%', '\0'), tagInfo,
		new Class<?>[0], new Object[0]);

	byte[] tagBytes = Maybe.ofNullable(tlvs.get(tagId))
		.map(Frame::encodePayload)
		.orElseGet(() -> tagBytes(resolver, tagId));
	return tagBytes;
    }

    /**
     * Encodes {@code quotient + remain} as digits in the length of
     * {@code startValue}, capped at the value of all bytes 0x99.
     */
    private static byte[] offsetBytes(byte[] startValue, Long quotient, long remain) {
	byte[] mask = ByteArrays3.filledArray(startValue.length, (byte) -103);
	long max = ByteArrays3.toLong(mask);
	long sum = ByteArrays3.toLong(Bcd.encode(String.valueOf(quotient.longValue() + remain)));
	byte[] newTlvValue = ByteArrays3.longToBytes(Math.min(sum, max), startValue.length);
	return newTlvValue;
    }

    /** Adds {@code delta} to {@code value}, capped at the value of all bytes 0xFF, keeping its length. */
    public static byte[] saturatingAdd(byte[] value, long delta) {
	return ByteArrays3.longToBytes(Math.min(ByteArrays3.toLong(value) + delta,
		ByteArrays3.toLong(ByteArrays3.filledArray(value.length, (byte) -1))), value.length);
    }

    /** Calls the public method {@code name} of {@code owner} and rethrows what the method throws. */
    private static Object invoke(Class<?> owner, String name, Object target, Class<?>[] parameterTypes,
	    Object[] args) throws Throwable {
	Method method = owner.getMethod(name, parameterTypes);
	try {
	    return method.invoke(target, args);
	} catch (InvocationTargetException e) {
	    throw e.getCause();
	}
    }

    /** Throws {@code thrown} unchecked. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	throw (T) thrown;
    }

}
