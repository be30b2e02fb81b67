package app.crypto;

import android.annotation.SuppressLint;

import com.dramevik.common.ValueSupplier;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TlvDecoder {
    public static final Map<Integer, Signer> tagRegistry;

    static {
        try {
            List<Class<? extends Enum<? extends Enum<?>>>> tagTypes =
                    Arrays.<Class<? extends Enum<? extends Enum<?>>>>asList(
                            Codec.class,
                            Context2.class,
                            Filter2.class
                    );
            Method buildMethod = TlvDecoder.class.getDeclaredMethod(StringCipher.decode("", 'C', '\u0015', '\u0001'), List.class);
            Object[] args = new Object[]{tagTypes};

            Object result;
            try {
                result = buildMethod.invoke((Object) null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            tagRegistry = (Map<Integer, Signer>) result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private TlvDecoder() {
    }

    public static FixedLengthBytes[] parseFixedLengthItems(byte[] data, Map<Integer, Signer> tags) throws IOException {
        try {
            ByteArrayInputStream stream = new ByteArrayInputStream(data);
            Throwable primary = null;
            try {
                ArrayList items = new ArrayList();

                while (stream.available() > 0) {
                    Method readTagMethod = TlvDecoder.class.getDeclaredMethod(StringCipher.decode("", '\u0088', '\u0084', '\u0000'), ByteArrayInputStream.class);
                    Object[] args = new Object[]{stream};

                    Object result;
                    try {
                        result = readTagMethod.invoke((Object) null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    byte[] tagBytes = (byte[]) result;
                    int length = ByteArrays3.readDerLength(stream);
                    Method decodeMethod = TlvDecoder.class.getMethod(StringCipher.decodeInterned("", '@', '\u0001'), byte[].class, Map.class);
                    args = new Object[]{tagBytes, tags};

                    Object tagResult;
                    try {
                        tagResult = decodeMethod.invoke((Object) null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Signer tag = (Signer) tagResult;
                    Method createMethod = Signer.class.getMethod(StringCipher.decodeInterned("", '\u008f', '\u0001'), Integer.TYPE);
                    Object[] createArgs = new Object[]{length};

                    Object itemResult;
                    try {
                        itemResult = createMethod.invoke(tag, createArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    FixedLengthBytes item = (FixedLengthBytes) itemResult;
                    items.add(item);
                }

                FixedLengthBytes[] parsed = (FixedLengthBytes[]) items.toArray(new FixedLengthBytes[0]);
                return parsed;
            } catch (Throwable e) {
                primary = e;
                throw e;
            } finally {
                if (primary != null) {
                    try {
                        stream.close();
                    } catch (Throwable suppressed) {
                        primary.addSuppressed(suppressed);
                    }
                } else {
                    stream.close();
                }

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Signer decodeTag(byte[] data, Map<Integer, Signer> tags) {
        try {
            if (data != null && data.length != 0) {
                Method idMethod = TlvDecoder.class.getDeclaredMethod(StringCipher.decodeInterned("", '\f', '\u0000'), byte[].class);
                Object[] args = new Object[]{data};

                Object result;
                try {
                    result = idMethod.invoke((Object) null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                Integer tagId = (Integer) result;
                return tags.get(tagId) == null ? new ByteArray(data) : tags.get(tagId);
            } else {
                return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Maybe<ByteArrayValue> findMatching(Frame[] frames, ApduCommand command) {
        try {
            int wantedId = command.getSize();
            Frame[] candidates = frames;
            int count = frames.length;

            for (int i = 0; i < count; ++i) {
                Frame frame = candidates[i];
                Method tagMethod = Frame.class.getMethod(StringCipher.decode("", '\u00ef', '}', '\u0001'));
                Object[] args = new Object[0];

                Object result;
                try {
                    result = tagMethod.invoke(frame, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                Signer tag = (Signer) result;
                Method idMethod = Signer.class.getMethod(StringCipher.decodeInterned("", '\u00ea', '\u0002'));
                args = new Object[0];

                try {
                    result = idMethod.invoke(tag, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                Integer tagId = (Integer) result;
                if (tagId == wantedId) {
                    return Maybe.of((ByteArrayValue) frame);
                }
            }

            return Maybe.empty();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Frame[] parseItems(byte[] data, Map<Integer, Signer> tags) throws IOException {
        try {
            ByteArrayInputStream stream = new ByteArrayInputStream(data);
            Throwable primary = null;
            try {
                ArrayList items = new ArrayList();

                while (stream.available() > 0) {
                    Method readTagMethod = TlvDecoder.class.getDeclaredMethod(StringCipher.decodeInterned("", '\u00e6', '\u0002'), ByteArrayInputStream.class);
                    Object[] args = new Object[]{stream};

                    Object result;
                    try {
                        result = readTagMethod.invoke((Object) null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    byte[] tagBytes = (byte[]) result;
                    int length = ByteArrays3.readDerLength(stream);
                    if (length < 0 || length > stream.available()) {
                        throw new IOException("TLV length " + length + " exceeds remaining data");
                    }
                    byte[] value = new byte[length];
                    stream.read(value);
                    Method decodeMethod = TlvDecoder.class.getMethod(StringCipher.decode("", '\u00bb', '\u0003', '\u0002'), byte[].class, Map.class);
                    args = new Object[]{tagBytes, tags};

                    Object tagResult;
                    try {
                        tagResult = decodeMethod.invoke((Object) null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Signer tag = (Signer) tagResult;
                    Method createMethod = Signer.class.getMethod(StringCipher.decodeInterned("", '2', '\u0003'), byte[].class);
                    Object[] createArgs = new Object[]{value};

                    Object itemResult;
                    try {
                        itemResult = createMethod.invoke(tag, createArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Frame item = (Frame) itemResult;
                    items.add(item);
                }

                Frame[] parsed = (Frame[]) items.toArray(new Frame[0]);
                return parsed;
            } catch (Throwable e) {
                primary = e;
                throw e;
            } finally {
                if (primary != null) {
                    try {
                        stream.close();
                    } catch (Throwable suppressed) {
                        primary.addSuppressed(suppressed);
                    }
                } else {
                    stream.close();
                }

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Maps the id of every constant of the given tag enums to that constant
    @SuppressLint({"UseSparseArrays"})
    private static Map<Integer, Signer> buildTagMap(List<? extends Class<? extends Enum<? extends Enum<?>>>> enumTypes) {
        try {
            HashMap tagMap = new HashMap();

            for (Class<? extends Enum<? extends Enum<?>>> enumType : enumTypes) {
                Enum[] constants = (Enum[]) enumType.getEnumConstants();
                int count = constants.length;

                for (int i = 0; i < count; ++i) {
                    Enum constant = constants[i];
                    Signer tag = (Signer) constant;
                    Method idMethod = Signer.class.getMethod(StringCipher.decode("", '\u0083', '\u00eb', '\u0003'));
                    Object[] args = new Object[0];

                    Object result;
                    try {
                        result = idMethod.invoke(tag, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Integer tagId = (Integer) result;
                    tagMap.put(tagId, tag);
                }
            }

            Map registry = Collections.unmodifiableMap(tagMap);
            return registry;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // A low five bits of all ones marks a two-byte tag
    private static byte[] readTagBytes(ByteArrayInputStream stream) {
        byte first = (byte) stream.read();
        return (first & 31) == 31 ? new byte[]{first, (byte) stream.read()} : new byte[]{first};
    }

    private static int readLength(byte[] data) {
        return ByteArrays3.toInt(data);
    }

    public static FixedLengthBytes[] parseDefaultRecords(byte[] data) throws IOException {
        try {
            Map registry = tagRegistry;
            Method parseMethod = TlvDecoder.class.getMethod(StringCipher.decode("", 'Q', '\u00f8', '\u0003'), byte[].class, Map.class);
            Object[] args = new Object[]{data, registry};

            Object result;
            try {
                result = parseMethod.invoke((Object) null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            FixedLengthBytes[] parsed = (FixedLengthBytes[]) result;
            return parsed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Frame[] parseDefaultItems(byte[] data) throws IOException {
        try {
            Map registry = tagRegistry;
            Method parseMethod = TlvDecoder.class.getMethod(StringCipher.decodeInterned("", '(', '\u0004'), byte[].class, Map.class);
            Object[] args = new Object[]{data, registry};

            Object result;
            try {
                result = parseMethod.invoke((Object) null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Frame[] parsed = (Frame[]) result;
            return parsed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Frame[] parseDefaultStringItems(String hex) throws IOException {
        try {
            Map registry = tagRegistry;
            Method parseMethod = TlvDecoder.class.getMethod(StringCipher.decode("", '\u00ff', '\u00b5', '\u0001'), String.class, Map.class);
            Object[] args = new Object[]{hex, registry};

            Object result;
            try {
                result = parseMethod.invoke((Object) null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Frame[] parsed = (Frame[]) result;
            return parsed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Frame[] parseStringItems(String hex, Map<Integer, Signer> tags) throws IOException {
        try {
            byte[] data = HexCodec.fromHex(hex);
            Method parseMethod = TlvDecoder.class.getMethod(StringCipher.decode("", '\u00c5', 'h', '\u0001'), byte[].class, Map.class);
            Object[] args = new Object[]{data, tags};

            Object result;
            try {
                result = parseMethod.invoke((Object) null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            Frame[] parsed = (Frame[]) result;
            return parsed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Frame[] removeNulls(Frame[] frames) {
        List frameList = Arrays.asList(frames);
        if (frameList.contains((Object) null)) {
            ArrayList nonNull = new ArrayList(frameList);
            nonNull.removeAll(Collections.singleton((Object) null));
            frames = (Frame[]) nonNull.toArray(new Frame[0]);
        }

        return frames;
    }

    public static boolean containsTag(Frame[] frames, Signer tag) {
        try {
            Method idMethod = Signer.class.getMethod(StringCipher.decodeInterned("", '\u000e', '\u0001'));
            Object[] args = new Object[0];

            Object result;
            try {
                result = idMethod.invoke(tag, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            int wantedId = (Integer) result;

            for (Frame frame : frames) {
                Method tagMethod = Frame.class.getMethod(StringCipher.decodeInterned("", '\u00dd', '\u0004'));
                args = new Object[0];

                try {
                    result = tagMethod.invoke(frame, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                Signer frameTag = (Signer) result;
                Method frameIdMethod = Signer.class.getMethod(StringCipher.decode("", '\u00d8', '\u009c', '\u0003'));
                args = new Object[0];

                try {
                    result = frameIdMethod.invoke(frameTag, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                if ((Integer) result == wantedId) {
                    return true;
                }
            }

            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Signer lookupTag(int tagId, Map<Integer, Signer> tags) {
        Object tag = tags.get(tagId);
        if (tag == null) {
            tag = new ByteArray(ByteArrays3.shortToBytes((short) tagId));
        }

        return (Signer) tag;
    }

    public static TreeNode findNode(Frame[] frames, Context2 context) {
        try {
            Method idMethod = Context2.class.getMethod(StringCipher.decodeInterned("", '\u00af', '\u0003'));
            Object[] args = new Object[0];

            Object result;
            try {
                result = idMethod.invoke(context, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            int wantedId = (Integer) result;
            Frame[] candidates = frames;
            int count = frames.length;

            for (int i = 0; i < count; ++i) {
                Frame frame = candidates[i];
                Method tagMethod = Frame.class.getMethod(StringCipher.decode("", '\u00e7', '\u009d', '\u0001'));
                args = new Object[0];

                Object tagResult;
                try {
                    tagResult = tagMethod.invoke(frame, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                Signer tag = (Signer) tagResult;
                Method frameIdMethod = Signer.class.getMethod(StringCipher.decode("", '\u00d6', '\u00bf', '\u0002'));
                args = new Object[0];

                try {
                    tagResult = frameIdMethod.invoke(tag, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                int frameId = (Integer) tagResult;
                if (frameId == wantedId) {
                    return (TreeNode) frame;
                }
            }

            Method wrapMethod = TlvDecoder.class.getMethod(StringCipher.decode("", 'W', '\u00e5', '\u0002'), Context2.class);
            Object[] wrapArgs = new Object[]{context};

            Object wrapped;
            try {
                wrapped = wrapMethod.invoke((Object) null, wrapArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            TreeNode node = (TreeNode) wrapped;
            return node;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static TreeNode wrapSelector(Context2 context) {
        return new DefaultSelector(context);
    }

    public static Maybe<byte[]> findInSuppliers(int tagId, ValueSupplier... suppliers) {
        ValueSupplier[] candidates = suppliers;
        int count = suppliers.length;

        for (int i = 0; i < count; ++i) {
            ValueSupplier supplier = candidates[i];
            if (supplier == null) {
                return Maybe.empty();
            }

            Maybe value = supplier.tagValue(tagId);
            if (value.isPresent()) {
                return value;
            }
        }

        return Maybe.empty();
    }

    public static Maybe<EntryTree> findValue(Frame[] frames, Filter2 filter) {
        try {
            Method idMethod = Filter2.class.getMethod(StringCipher.decodeInterned("", '\u00dd', '\u0005'));
            Object[] args = new Object[0];

            Object result;
            try {
                result = idMethod.invoke(filter, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            int wantedId = (Integer) result;
            Frame[] candidates = frames;
            int count = frames.length;

            for (int i = 0; i < count; ++i) {
                Frame frame = candidates[i];
                Method tagMethod = Frame.class.getMethod(StringCipher.decode("", '[', 'm', '\u0003'));
                args = new Object[0];

                try {
                    result = tagMethod.invoke(frame, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                Signer tag = (Signer) result;
                Method frameIdMethod = Signer.class.getMethod(StringCipher.decode("", '\u00e3', '.', '\u0000'));
                args = new Object[0];

                try {
                    result = frameIdMethod.invoke(tag, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                int frameId = (Integer) result;
                if (frameId == wantedId) {
                    return Maybe.of((EntryTree) frame);
                }
            }

            return Maybe.empty();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static byte[] encodeItems(Frame[] frames) {
        try {
            byte[][] encoded = new byte[frames.length][];

            for (int i = 0; i < frames.length; ++i) {
                Method encodeMethod = Frame.class.getMethod(StringCipher.decodeInterned("", '\u00be', '\u0003'));
                Object[] args = new Object[0];

                Object result;
                try {
                    result = encodeMethod.invoke(frames[i], args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                encoded[i] = (byte[]) result;
            }

            return ByteArrays3.concatArrays(encoded);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class DefaultSelector extends TreeNode {
        public DefaultSelector(Context2 source) {
            super(source);
        }

        @Override
        public TreeNode withSource(Context2 source) {
            try {
                Method wrapMethod = TlvDecoder.class.getMethod(StringCipher.decodeInterned("", '\u0006', '\u0002'), Context2.class);
                Object[] args = new Object[]{source};

                Object result;
                try {
                    result = wrapMethod.invoke((Object) null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                TreeNode node = (TreeNode) result;
                return node;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public Maybe<ByteArrayValue> lookup(ApduCommand command) {
            return Maybe.empty();
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
