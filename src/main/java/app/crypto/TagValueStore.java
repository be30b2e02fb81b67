/*
 * Keeps tag-keyed Operand values in an unmodifiable map, next to an EntryTree schema and a raw
 * byte array, and answers lookups by tag or by a command's getSize value. Most methods find their
 * helper methods by names decoded through StringCipher and call them with Method.invoke. They
 * unwrap InvocationTargetException to its cause and pass any throwable on unchecked through
 * rethrow. A missing value gives Maybe.empty; encodeFor is the exception and fails instead.
 * refresh returns a new store rebuilt from zero-filled buffers, and checkChanges reports one
 * verdict per schema node to ChangeFlag.INSTANCE.
 */
package app.crypto;

import com.dramevik.common.ValueSupplier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TagValueStore implements ValueSupplier {

    /**
     * Walked by checkChanges; each node yields a SlotKey whose integer result indexes values.
     */
    private final EntryTree schema;

    /**
     * An unmodifiable HashMap copy of the constructor's map, so later changes to the caller's map
     * never reach the store.
     */
    private final Map<Integer, Operand> values;

    /**
     * Read only through toByteArray. refresh replaces it with a zero-filled array of the same
     * length.
     */
    private final byte[] rawBytes;

    public TagValueStore(Map<Integer, Operand> values, EntryTree schema, byte[] rawBytes) {

        this.schema = schema;

        this.values = Collections.unmodifiableMap(new HashMap<Integer, Operand>(values));

        this.rawBytes = ByteArrays3.copy(rawBytes);

    }

    /**
     * Fulfils ValueSupplier by invoking a public TagValueStore method that takes an int, found by
     * decoded name; the tag is boxed into the argument array.
     */
    @Override
    public Maybe<byte[]> tagValue(int tag) {

        try {

            Method method = TagValueStore.class.getMethod(

            StringCipher.decode("", (char)30, (char)18, (char)2),

            int.class);

            Object[] args = new Object[] {tag};

            Object result;
            try {

                result = method.invoke(this, args);

            } catch (InvocationTargetException e) {

                throw e.getCause();

            }

            return (Maybe<byte[]>)result;

        } catch (Throwable t) {

            // rethrow lets checked causes escape a method that declares none.
            throw rethrow(t);

        }

    }

    /**
     * Keys the lookup on the command's getSize result, not on a tag. An absent key returns
     * Maybe.empty before any reflection runs.
     */
    public Maybe<byte[]> getValueFor(ApduCommand key) {

        try {

            Operand value = this.values.get(key.getSize());

            if (value == null) return Maybe.empty();

            Method method = Operand.class.getMethod(

            StringCipher.decodeInterned("", (char)155, (char)5));

            Object[] args = new Object[0];

            Object result;
            try {

                result = method.invoke(value, args);

            } catch (InvocationTargetException e) {

                throw e.getCause();

            }

            return Maybe.of((byte[])result);

        } catch (Throwable t) {

            throw rethrow(t);

        }

    }

    /**
     * Does the same lookup as getValueFor, but turns the bytes from the operand's no-argument
     * method into a string with HexCodec.toHex.
     */
    public Maybe<String> getValueText(ApduCommand key) {

        try {

            Operand value = this.values.get(key.getSize());

            if (value == null) return Maybe.empty();

            Method method = Operand.class.getMethod(

            StringCipher.decodeInterned("", (char)31, (char)1));

            Object[] args = new Object[0];

            Object result;
            try {

                result = method.invoke(value, args);

            } catch (InvocationTargetException e) {

                throw e.getCause();

            }

            return Maybe.of(HexCodec.toHex((byte[])result));

        } catch (Throwable t) {

            throw rethrow(t);

        }

    }

    /**
     * Builds a new store with the same tags and schema. Each operand is replaced by the object its
     * own SlotKey creates from a zero-filled buffer, and the raw bytes become zeros of the
     * original length.
     */
    public TagValueStore refresh() {

        try {

            byte[] raw = new byte[this.rawBytes.length];

            Map<Integer, Operand> refreshed = new HashMap<Integer, Operand>(this.values.size());

            // Each tag is rebuilt independently, so HashMap iteration order does not affect the
            // result.
            for (Map.Entry<Integer, Operand> entry : this.values.entrySet()) {

                int tag = entry.getKey();

                Operand old = entry.getValue();

                Method keyMethod = Operand.class.getMethod(

                StringCipher.decode("", (char)95, (char)120, (char)1));

                Object keyResult;
                try {

                    keyResult = keyMethod.invoke(old, new Object[0]);

                } catch (InvocationTargetException e) {

                    throw e.getCause();

                }

                // The key object returned by the old operand is the factory that creates its
                // replacement.
                SlotKey cmd = (SlotKey)keyResult;

                Method lengthMethod = Operand.class.getMethod(

                StringCipher.decodeInterned("", (char)211, (char)4));

                Object lengthResult;
                try {

                    lengthResult = lengthMethod.invoke(entry.getValue(), new Object[0]);

                } catch (InvocationTargetException e) {

                    throw e.getCause();

                }

                // The buffer size is the integer the old operand reports. A report of 4 gives a
                // four-byte zero buffer, which goes to the SlotKey factory.
                byte[] buf = new byte[((Integer)lengthResult).intValue()];

                Method createMethod = SlotKey.class.getMethod(

                StringCipher.decodeInterned("", (char)196, (char)1),

                byte[].class);

                Object created;
                try {

                    created = createMethod.invoke(cmd, new Object[] {buf});

                } catch (InvocationTargetException e) {

                    throw e.getCause();

                }

                refreshed.put(tag, (Operand)created);

            }

            return new TagValueStore(refreshed, this.schema, raw);

        } catch (Throwable t) {

            throw rethrow(t);

        }

    }

    /**
     * Collects, per tag, the bytes each operand returns from a decoded no-argument method. The map
     * handed out is unmodifiable, and an empty store yields an empty map.
     */
    public Map<Integer, byte[]> getAllValues() {

        try {

            Map<Integer, byte[]> result = new HashMap<Integer, byte[]>();

            for (Map.Entry<Integer, Operand> entry : this.values.entrySet()) {

                // The lookup is repeated for each entry and resolves to the same public method
                // each time.
                Method method = Operand.class.getMethod(

                StringCipher.decode("", (char)186, (char)3, (char)3));

                Object bytes;
                try {

                    bytes = method.invoke(entry.getValue(), new Object[0]);

                } catch (InvocationTargetException e) {

                    throw e.getCause();

                }

                result.put(entry.getKey(), (byte[])bytes);

            }

            return Collections.unmodifiableMap(result);

        } catch (Throwable t) {

            throw rethrow(t);

        }

    }

    /**
     * Looks up the tag directly; a missing tag returns Maybe.empty without any reflection.
     */
    public Maybe<byte[]> getValueBytes(int tag) {

        try {

            Operand value = this.values.get(tag);

            if (value == null) return Maybe.empty();

            Method method = Operand.class.getMethod(

            StringCipher.decode("", (char)92, (char)252, (char)3));

            Object[] args = new Object[0];

            Object result;
            try {

                result = method.invoke(value, args);

            } catch (InvocationTargetException e) {

                throw e.getCause();

            }

            return Maybe.of((byte[])result);

        } catch (Throwable t) {

            throw rethrow(t);

        }

    }

    /**
     * For each schema node, takes the node's SlotKey, asks it for an integer tag, and fetches the
     * stored operand for that tag. It then compares an integer the operand reports with one the
     * node reports. A missing operand or unequal integers count as modified.
     */
    public void checkChanges() throws CipherException {

        try {

            for (FixedLengthBytes n : this.schema.getValue()) {

                Method nodeKeyMethod = FixedLengthBytes.class.getMethod(

                StringCipher.decodeInterned("", (char)177, (char)4));

                Object nodeKey;
                try {

                    nodeKey = nodeKeyMethod.invoke(n, new Object[0]);

                } catch (InvocationTargetException e) {

                    throw e.getCause();

                }

                Method tagMethod = SlotKey.class.getMethod(

                StringCipher.decode("", (char)21, (char)119, (char)2));

                Object tag;
                try {

                    tag = tagMethod.invoke((SlotKey)nodeKey, new Object[0]);

                } catch (InvocationTargetException e) {

                    throw e.getCause();

                }

                // The tag is unboxed from the reflective result, so a non-Integer result fails the
                // cast.
                Operand v = this.values.get(((Integer)tag).intValue());

                ChangeFlag flag = ChangeFlag.INSTANCE;

                boolean modified;

                if (v != null) {

                    Method lengthMethod = Operand.class.getMethod(

                    StringCipher.decodeInterned("", (char)216, (char)1));

                    Object length;
                    try {

                        length = lengthMethod.invoke(v, new Object[0]);

                    } catch (InvocationTargetException e) {

                        throw e.getCause();

                    }

                    Method offsetMethod = FixedLengthBytes.class.getMethod(

                    StringCipher.decodeInterned("", (char)149, (char)1));

                    Object offset;
                    try {

                        offset = offsetMethod.invoke(n, new Object[0]);

                    } catch (InvocationTargetException e) {

                        throw e.getCause();

                    }

                    // For example, a stored value reporting 8 against a node reporting 8 gives
                    // false, and 8 against 6 gives true.
                    modified = ((Integer)length).intValue() != ((Integer)offset).intValue();

                } else {

                    // A schema tag with no stored value counts as modified without any comparison.
                    modified = true;

                }

                Method signalMethod = ChangeFlag.class.getMethod(

                StringCipher.decodeInterned("", (char)182, (char)4),

                boolean.class);

                try {

                    // The flag is signalled once per node, including unchanged ones, passing the
                    // boxed verdict.
                    signalMethod.invoke(flag, new Object[] {modified});

                } catch (InvocationTargetException e) {

                    throw e.getCause();

                }

            }

        } catch (Throwable t) {

            throw rethrow(t);

        }

    }

    /**
     * Calls a decoded TagValueStore method that takes the command and unwraps its Maybe with
     * getOrThrow. The failure message is the command's name followed by a suffix from StringTable.
     */
    public byte[] encodeFor(ApduCommand apduCommand) {

        try {

            Method method = TagValueStore.class.getMethod(

            StringCipher.decodeInterned("", (char)130, (char)2),

            ApduCommand.class);

            Object[] args = new Object[] {apduCommand};

            Object result;
            try {

                result = method.invoke(this, args);

            } catch (InvocationTargetException e) {

                throw e.getCause();

            }

            // The name is read before the unwrap, so it is fetched even when a value is present.
            Method nameMethod = ApduCommand.class.getMethod(

            StringCipher.decodeInterned("", (char)160, (char)1));

            Object name;
            try {

                name = nameMethod.invoke(apduCommand, new Object[0]);

            } catch (InvocationTargetException e) {

                throw e.getCause();

            }

            return ((Maybe<byte[]>)result).getOrThrow(

            (String)name + StringTable.decodeTable("", (char)190, (char)1));

        } catch (Throwable t) {

            throw rethrow(t);

        }

    }

    /**
     * Returns the constructor's raw bytes, or zeros after refresh, through ByteArrays3.copy.
     */
    public byte[] toByteArray() {

        return ByteArrays3.copy(this.rawBytes);

    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {

        // T is erased, so the original throwable is thrown unchanged. The declared
        // RuntimeException return type lets callers write throw rethrow(t) to satisfy the
        // compiler.
        throw (T) thrown;

    }

}
