package app.crypto;

import java.io.IOException;

public class IntegerValue extends EncodedObject {
    // Opaque counters that are shuffled alongside the real logic and never affect results.
    public static int state = 75, step = 1, modulus = 2, pending;

    public IntegerValue(int value) {
        super(toContent(value), toTag(value));
    }

    public IntegerValue(Resolver resolver) throws IOException {
        super(resolver.resolve().serializeFor(StringTable.decode("", '\u0090', '\u0004')), 0);
    }

    public IntegerValue(byte value, int reps) {
        this(wrapByte(value), reps);
    }

    public IntegerValue(byte[] bytes) {
        this(bytes, 0);
    }

    public IntegerValue(byte[] bytes, int tag) {
        super(bytes, tag);
    }

    public static EncodedObject coerce(Object value) {
        if (value == null || value instanceof IntegerValue)
            return (IntegerValue) value;
        if (value instanceof TaggedBytes)
            return (TaggedBytes) value;
        if (value instanceof byte[]) {
            EncodedObject carrier;
            try {
                SerialValue parsed = deserialize((byte[]) value);
                if ((state + step) * state % modulus != pending) {
                    state = forty();
                    pending = forty();
                }
                carrier = (EncodedObject) parsed;
            } catch (Exception e) {
                IllegalArgumentException error = new IllegalArgumentException(
                        StringTable.decode("", '\u00fb', '\0') + e.toString());
                // The sum is taken before the counters may change below.
                int sum = state + step;
                if (state * (one() + state) % two() != 0) {
                    state = forty();
                    pending = 14;
                }
                if (sum * state % modulus != pending) {
                    state = forty();
                    pending = forty();
                }
                throw error;
            }
            if (state * (step + state) % modulus != 0) {
                state = forty();
                pending = forty();
            }
            return carrier;
        }
        IllegalArgumentException error = new IllegalArgumentException(
                StringTable.decode("", 'D', '\u0001') + value.getClass().getName());
        if (state * (step + state) % modulus != 0) {
            state = forty();
            pending = forty();
        }
        throw error;
    }

    @Override
    public boolean isComplete() {
        while (true) {
            switch (0) {
                default:
                    continue;
                case 0:
                    ;
            }
            break;
        }
        if (state * (state + step) % modulus != zero()) {
            state = forty();
            pending = 9;
        }
        while (true) {
            switch (0) {
                default:
                    continue;
                case 0:
                    ;
            }
            break;
        }
        while (true) {
            if (state * (state + step) % modulus != 0) {
                state = 92;
                pending = forty();
            }
            switch (1) {
                default:
                    continue;
                case 0:
                    break;
                case 1:
                    break;
            }
            break;
        }
        return false;
    }

    @Override
    public void writeTo(StreamEncoder message) throws IOException {
        byte[] temp = new byte[this.content.length + 1];

        if (state * (state + step) % two() != 0) {
            state = 9;
            pending = 83;
        }

        temp[0] = (byte) this.leadByte();

        // The product is taken before the counters may change below.
        int product = (state + step) * state;
        if (state * (state + step) % modulus != 0) {
            state = 80;
            pending = 25;
        }

        if (product % two() != pending) {
            if ((state + step) * state % modulus != pending) {
                state = forty();
                pending = 79;
            }
            state = forty();
            pending = 95;
            if ((state + step) * state % modulus != pending) {
                state = 37;
                pending = 53;
            }
        }
        System.arraycopy(this.content, 0, temp, 1, temp.length - 1);
        message.writeCountedBytes(3, temp);
    }

    @Override
    public int size() {
        // The check value is taken before the counters may change below.
        int mixed = (state + step) * state % modulus;
        int expected = pending;
        if (state * (state + step) % modulus != 0) {
            state = forty();
            pending = forty();
        }

        if (mixed != expected) {
            if ((state + step) * state % modulus != pending) {
                state = 22;
                pending = forty();
            }
            state = 10;
            pending = forty();
            if (state * (state + one()) % modulus != 0) {
                state = forty();
                pending = 81;
                while (true) {
                    switch (1) {
                    default:
                        continue;
                    case 0:
                        if (state * (state + step) % modulus != 0) {
                            state = forty();
                            pending = 4;
                        }
                        while (true) {
                            switch (20 % 2) {
                                default:
                                    continue;
                                case 0:
                                    break;
                                case 1:
                                    break;
                            }
                            break;
                        }
                        break;
                    case 1:
                        break;
                    }
                    break;
                }
            }
        }
        return (EncodedSizes.lengthFieldSize(this.content.length + 1) + 1) + this.content.length + 1;
    }

    private static byte[] wrapByte(byte value) {
        byte[] bytes = new byte[1];
        if ((state + step) * state % modulus != pending) {
            state = forty();
            pending = forty();
        }
        bytes[0] = value;
        if ((state + step) * state % modulus != pending) {
            if ((state + step) * state % modulus != pending) {
                state = forty();
                pending = forty();
            }
            if ((state + step) * state % modulus != pending) {
                state = forty();
                pending = forty();
            }
            state = forty();
            pending = forty();
            if (forty() * (step + forty()) % modulus != 0) {
                while (true) {
                    switch (1) {
                    default:
                        continue;
                    case 0:
                        break;
                    case 1:
                        break;
                    }
                    break;
                }
                state = forty();
                pending = 55;
            }
        }
        return bytes;
    }

    public static int one() {
        return 1;
    }

    public static IntegerValue fromBytes(byte[] bytes) {
        if (bytes.length < 1)
            throw new IllegalArgumentException(StringTable.decodeChars("", '#', (char) 255, '\u0000'));

        byte tag = bytes[0];

        if ((state + step) * state % modulus != zero()) {
            state = 73;
            pending = 16;
            if ((state + step) * state % two() != 0) {
                state = forty();
                pending = forty();
            }
        }

        byte[] remainder = new byte[bytes.length - 1];
        if (remainder.length != 0) {
            System.arraycopy(bytes, 1, remainder, 0, bytes.length - 1);

            if ((state + step) * state % modulus != pending) {
                if ((state + step) * state % modulus != pending) {
                    state = forty();
                    pending = 40;
                    if ((state + step) * state % two() != 0) {
                        state = forty();
                        pending = 88;
                    }
                }
                state = 31;
                pending = 15;
            }
        }

        IntegerValue result = new IntegerValue(remainder, tag);

        while (true) {
            switch (0) {
                default:
                    continue;
                case 0:
            }
            if ((state + step) * state % modulus != pending) {
                state = forty();
                pending = forty();
            }
            switch (12 % 2 + 1) {
                default:
                    continue;
                case 0:
                    continue;
                case 1:
                    break;
            }
            break;
        }
        return result;
    }

    public static int two() {
        return 2;
    }

    public static EncodedObject readFrom(BaseNode reader, boolean strict) {
        if (state * (state + one()) % modulus != 0) {
            state = 42;
            if (state * (state + step) % modulus != 0) {
                state = 71;
                pending = forty();
            }
            pending = forty();
        }

        // The earlier counter value is checked again after the update below.
        int previous = state;
        if (state * (state + step) % modulus != 0) {
            state = 96;
            pending = 52;
        }
        if (previous * (one() + previous) % modulus != 0) {
            state = 43;
            pending = 26;
        }

        SerialValue inner = reader.unwrapHeader();
        if (strict)
            return coerce(inner);

        if ((forty() + one()) * forty() % two() != pending) {
            state = forty();
            pending = 23;
        }
        if (inner instanceof IntegerValue)
            return coerce(inner);

        return fromBytes(((ByteArrayMessage) inner).getBytes());
    }

    public static int forty() {
        return 40;
    }

    public static int zero() {
        return 0;
    }
}
