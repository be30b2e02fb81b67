package app.crypto;

import android.annotation.SuppressLint;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

// Method names used with reflection are encoded and resolved at runtime through StringCipher.
public class EntryTree extends Frame<FixedLengthBytes[]> {
    private byte[] cachedBytes;
    private final FixedLengthBytes[] children;

    public EntryTree(Filter2 filter, FixedLengthBytes... children) {
        super(filter, children);
        this.children = children;
    }

    private byte[] concatChildBytes() {
        byte[][] childBytes = new byte[children.length][];
        for (int i = 0; i < children.length; i++) {
            childBytes[i] = children[i].encodePair();
        }
        return ByteArrays3.concatArrays(childBytes);
    }

    @SuppressLint("UseSparseArrays")
    private Map<Integer, Frame> readChildren(ByteArrayInputStream input) throws IOException {
        try {
            Map<Integer, Frame> map = new HashMap<>(children.length);

            for (FixedLengthBytes child : children) {
                Method dataMethod = FixedLengthBytes.class
                        .getMethod(StringCipher.decode("", '<', '\u00e7', '\u0002'));
                byte[] data;
                try {
                    data = (byte[]) dataMethod.invoke(child, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                input.read(data);
                Method itemMethod = FixedLengthBytes.class
                        .getMethod(StringCipher.decodeShort("", '\u00e4', '\u0001'));
                Signer itemOrZero;
                try {
                    itemOrZero = (Signer) itemMethod.invoke(child, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Method frameMethod = Signer.class
                        .getMethod(StringCipher.decode("", '\u00fb', '\u00fa', '\u0001'), byte[].class);
                Frame value;
                try {
                    value = (Frame) frameMethod.invoke(itemOrZero, new Object[]{data});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Method idMethod = Signer.class
                        .getMethod(StringCipher.decode("", '\u00df', '0', '\u0003'));
                Integer hash;
                try {
                    hash = (Integer) idMethod.invoke(itemOrZero, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                map.put(hash.intValue(), value);
            }
            if (input.read() != -1) {
                throw new CipherException(CipherEngine2.errorMessage);
            }
            return map;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private int computeSize() {
        try {
            int size = 0;
            for (FixedLengthBytes child : children) {
                Method sizeMethod = FixedLengthBytes.class
                        .getMethod(StringCipher.decode("", ']', '\u0013', '\u0002'));
                Object childSize;
                try {
                    childSize = sizeMethod.invoke(child, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                size += ((Integer) childSize).intValue();
            }
            return size;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private int headerLength() {
        try {
            Method sizeMethod = EntryTree.class
                    .getDeclaredMethod(StringCipher.decodeShort("", 'D', '\0'));
            Object size;
            try {
                size = sizeMethod.invoke(this, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return ((Integer) size).intValue() + 2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public TagValueStore parse(byte[] bytes) throws IOException {
        try {
            CipherEngine2 primaryEngine = CipherEngine2.engine;
            Method lengthMethod = EntryTree.class
                    .getDeclaredMethod(StringCipher.decode("", 'X', '\u0091', '\0'));
            Object expectedLength;
            try {
                expectedLength = lengthMethod.invoke(this, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            boolean primaryError = bytes.length != ((Integer) expectedLength).intValue();
            Method pushMethod = CipherEngine2.class
                    .getMethod(StringCipher.decode("", 'l', '\u0087', '\u0001'), boolean.class);
            try {
                pushMethod.invoke(primaryEngine, new Object[]{primaryError});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            ByteArrayInputStream input = new ByteArrayInputStream(bytes);

            try (input) {
                CipherEngine2 secondaryEngine = CipherEngine2.secondaryEngine;
                Codec codec = Codec.defaultCodec;
                Method magicMethod = Codec.class
                        .getMethod(StringCipher.decode("", '\u001a', '\u0087', '\u0001'));
                byte[] magicBytes;
                try {
                    magicBytes = (byte[]) magicMethod.invoke(codec, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                boolean isMagicError = magicBytes[0] != ((byte) input.read());
                Method secondaryPushMethod = CipherEngine2.class
                        .getMethod(StringCipher.decodeShort("", '\u00f1', '\u0003'), boolean.class);
                try {
                    secondaryPushMethod.invoke(secondaryEngine, new Object[]{isMagicError});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                input.read();
                Method readMethod = EntryTree.class
                        .getDeclaredMethod(StringCipher.decodeShort("", 'k', '\u0002'),
                                ByteArrayInputStream.class);
                Map map;
                try {
                    map = (Map) readMethod.invoke(this, new Object[]{input});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                byte[] footerBytes = ByteArrays3.copyRange(bytes, 2, bytes.length - 2);
                return new TagValueStore(map, this, footerBytes);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FixedLengthBytes findChild(ApduCommand itemOrZero) {
        try {
            for (FixedLengthBytes child : children) {
                Method itemMethod = FixedLengthBytes.class
                        .getMethod(StringCipher.decodeShort("", '\u00b1', '\0'));
                Object childItem;
                try {
                    childItem = itemMethod.invoke(child, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if ((Signer) childItem == itemOrZero) {
                    return child;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public TagValueStore parseRaw(byte[] bytes) throws IOException {
        try {
            CipherEngine2 primaryEngine = CipherEngine2.engine;
            Method lengthMethod = EntryTree.class
                    .getDeclaredMethod(StringCipher.decodeShort("", '\u009e', '\u0001'));
            Object expectedLength;
            try {
                expectedLength = lengthMethod.invoke(this, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            boolean primaryError = bytes.length != ((Integer) expectedLength).intValue();
            Method pushMethod = CipherEngine2.class
                    .getMethod(StringCipher.decode("", '\u00af', '\u00c3', '\u0001'), boolean.class);
            try {
                pushMethod.invoke(primaryEngine, new Object[]{primaryError});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            ByteArrayInputStream input = new ByteArrayInputStream(bytes);
            Method readMethod = EntryTree.class
                    .getDeclaredMethod(StringCipher.decode("", '\u009a', 'K', '\u0002'),
                            ByteArrayInputStream.class);

            try (input) {
                Map map;
                try {
                    map = (Map) readMethod.invoke(this, new Object[]{input});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                return new TagValueStore(map, this, bytes);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public byte[] encodePayload() {
        try {
            if (cachedBytes == null) {
                Method concatMethod = EntryTree.class
                        .getDeclaredMethod(StringCipher.decode("", '\u00a8', '\u00e9', '\u0001'));
                try {
                    cachedBytes = (byte[]) concatMethod.invoke(this, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            return ByteArrays3.copy(cachedBytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, keeping its original type.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
