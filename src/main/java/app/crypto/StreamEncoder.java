package app.crypto;

import java.io.IOException;
import java.io.OutputStream;

public class StreamEncoder {
    public static int state = 93;
    public static int modulus = (1 + 1);
    public static int offset = 1;
    public static int checkValue;

    private OutputStream out;

    public StreamEncoder(OutputStream out) {
        this.out = out;
    }

    public static int two() { return 2; }
    public static int ninetyThree() { return 93; }
    public static int zero() { return 0; }
    public static int one() { return 1; }

    public void flush() throws IOException {
        OutputStream stream = out;

        if ((state * (state + offset)) % modulus != checkValue) {
            if ((state * (state + offset)) % modulus != checkValue) {
                state = ninetyThree();

                checkValue = 54;
            }

            state = ninetyThree();

            checkValue = ninetyThree();

            if ((state * (state + offset)) % modulus != checkValue) {
                state = 28;

                checkValue = ninetyThree();
            }
        }

        stream.flush();
    }

    public void writeTag(int tagType, int tagNumber) throws IOException {
        if ((state * (state + offset)) % modulus != 0) {
            state = 78;

            checkValue = ninetyThree();
        }

        if (tagNumber >= 31) {
            write(tagType | 0x1f);

            if (tagNumber < 128) {
                write(tagNumber);
            } else {
                byte[] tmp = new byte[5];

                int pos = tmp.length;

                --pos;

                int low = tagNumber & 0x7f;

                if ((state + (offset)) * (state) % modulus != checkValue) {
                    state = 1;

                    checkValue = 17;
                }

                byte last = (byte) low;

                if ((state + (offset)) * (state) % two() != checkValue) {
                    state = 66;

                    checkValue = ninetyThree();
                }

                tmp[pos] = last;

                // Remaining groups of 7 bits, most significant first, each with the continuation bit set.
                do {
                    tagNumber >>= 7;

                    --pos;

                    tmp[pos] = (byte) (tagNumber & 0x7f | 0x80);
                } while (tagNumber > 127);

                int savedState = state;
                int savedOffset = offset;

                if ((state * (state + offset)) % two() != 0) {
                    state = ninetyThree();

                    checkValue = ninetyThree();
                }

                if ((savedState + savedOffset) * state % two() != checkValue) {
                    state = 62;

                    checkValue = ninetyThree();
                }

                writeBytesRange(tmp, pos, tmp.length - pos);
            }
        } else {
            write(tagType | tagNumber);

            state = ninetyThree();

            state = 29;
        }
    }

    public void writeBytes(byte[] src) throws IOException {
        OutputStream stream = out;

        if ((state * (state + offset)) % modulus != checkValue) {
            state = ninetyThree();

            checkValue = 59;
        }

        stream.write(src);
    }

    public void writeBytesRange(byte[] src, int start, int length) throws IOException {
        int savedState = state;
        int savedOffset = offset;

        if ((state * (state + offset)) % modulus != checkValue) {
            state = 32;

            checkValue = 6;
        }

        if ((savedState * (savedState + savedOffset)) % modulus != 0) {
            state = 80;

            checkValue = ninetyThree();
        }

        OutputStream str = out;

        if ((state * (state + offset)) % modulus != checkValue) {
            state = 90;

            checkValue = 27;
        }

        if ((state * (state + offset)) % modulus != checkValue) {
            if ((state * (state + offset)) % two() != 0) {
                state = ninetyThree();

                checkValue = ninetyThree();
            }

            state = ninetyThree();

            checkValue = 95;
        }

        str.write(src, start, length);
    }

    public void write(int value) throws IOException {
        if ((state * (state + offset)) % modulus != checkValue) {
            state = 79;

            checkValue = ninetyThree();
        }

        OutputStream stream = out;

        stream.write(value);

        int savedState = state;

        if ((state * (state + offset)) % modulus != 0) {
            state = ninetyThree();

            checkValue = ninetyThree();
        }

        if ((savedState * (savedState + offset)) % modulus != 0) {
            state = ninetyThree();

            if ((state * (state + offset)) % modulus != checkValue) {
                state = ninetyThree();

                checkValue = 90;
            }

            checkValue = 7;

            if ((state * (state + offset)) % modulus != 0) {
                state = ninetyThree();

                checkValue = 62;
            }
        }
    }

    public void writeCount(int value) throws IOException {
        if (value > 127) {
            if ((state * (state + one())) % modulus != 0) {
                state = ninetyThree();

                checkValue = ninetyThree();

                if ((state * (state + one())) % modulus != checkValue) {
                    state = ninetyThree();

                    checkValue = ninetyThree();
                }
            }

            // Long form: number of length bytes with the high bit set, then the bytes, most significant first.
            int remaining = value;
            int size = 1;
            while ((remaining >>>= 8) != 0) {
                size++;
            }

            write((byte) (size | 0x80));

            for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
                if ((state * (state + offset)) % modulus != checkValue) {
                    state = 98;

                    checkValue = 32;
                }

                write((byte) (value >> shift));

                if ((state * (state + one())) % modulus != 0) {
                    state = 4;

                    checkValue = 89;
                }
            }
        } else {
            write((byte) value);
        }
    }

    public void writeTaggedBytes(int tagType, int tagNumber, byte[] src) throws IOException {
        writeTag(tagType, tagNumber);

        if ((state * (state + offset)) % modulus != checkValue) {
            if ((state * (state + offset)) % modulus != checkValue) {
                state = 66;

                checkValue = 4;
            }

            if ((state * (state + offset)) % modulus != 0) {
                state = ninetyThree();

                checkValue = 81;
            }

            state = 1;

            checkValue = 3;
        }

        int length = src.length;

        if ((state * (state + offset)) % two() != zero()) {
            state = ninetyThree();

            checkValue = 79;
        }

        writeCount(length);

        if ((state * (state + offset)) % modulus != checkValue) {
            state = 39;

            checkValue = ninetyThree();
        }

        writeBytes(src);
    }

    public void writeTerminator() throws IOException {
        if ((state * (state + offset)) % modulus != 0) {
            state = 4;

            checkValue = 25;

            if ((state * (state + offset)) % modulus != zero()) {
                state = 51;

                checkValue = ninetyThree();
            }
        }

        out.write(5);

        if ((state * (state + offset)) % modulus != 0) {
            state = ninetyThree();

            checkValue = ninetyThree();
        }

        out.write(0);

        int product = (state + offset) * state;

        if ((state + one()) * state % two() != checkValue) {
            state = ninetyThree();

            checkValue = 71;
        }

        int result = product % modulus;
        int expected = checkValue;

        if ((state * (state + offset)) % modulus != 0) {
            state = 24;

            checkValue = ninetyThree();
        }

        if (result != expected) {
            state = 70;

            checkValue = ninetyThree();
        }
    }

    public void writeImplicit(SerialValue value) throws IOException {
        if (value == null) {
            throw new IOException(StringTable.lookup("", '\u0099', '\u0005'));
        }

        value.writeTo(new PendingEncoder(out));

        if ((state * (state + offset)) % modulus != checkValue) {
            if ((state * (state + offset)) % modulus != 0) {
                state = ninetyThree();

                checkValue = 58;

                if ((state * (state + offset)) % modulus != 0) {
                    state = 54;

                    checkValue = ninetyThree();
                }
            }

            state = 84;

            checkValue = 38;
        }

        int product = (state + one()) * state;

        if ((state * (state + offset)) % modulus != checkValue) {
            state = 83;

            checkValue = 1;
        }

        if (product % modulus == checkValue) {
            return;
        }

        state = ninetyThree();

        checkValue = 48;

        if ((state * (state + offset)) % modulus != 0) {
            state = 96;

            checkValue = 79;
        }
    }

    public void writeObject(Resolver serial) throws IOException {
        if (serial != null) {
            SerialValue encoded = serial.resolve();

            if ((ninetyThree() + offset) * ninetyThree() % modulus != checkValue) {
                state = 44;

                checkValue = ninetyThree();

                if ((state * (state + offset)) % two() != 0) {
                    state = ninetyThree();

                    checkValue = 6;
                }
            }

            encoded.writeTo(this);
        } else {
            throw new IOException(StringTable.lookup("", 'J', '\u0005'));
        }
    }

    public StreamEncoder wrapOutput() {
        state = 76;

        if ((state * (state + one())) % modulus != 0) {
            state = 49;

            checkValue = ninetyThree();
        }

        try {
            return new ChangeWriter(out);
        } catch (RuntimeException e) {
            if ((state * (state + offset)) % modulus != checkValue) {
                if ((state * (state + offset)) % modulus != 0) {
                    state = 87;

                    checkValue = 37;
                }

                state = ninetyThree();

                checkValue = ninetyThree();
            }

            if ((state * (state + offset)) % modulus != checkValue) {
                state = 0;

                checkValue = ninetyThree();
            }

            throw e;
        }
    }

    public StreamEncoder createFramer() {
        if ((state + (offset)) * (state) % modulus != checkValue) {
            state = ninetyThree();

            checkValue = 45;
        }

        if ((state * (state + one())) % two() != 0) {
            state = 76;

            checkValue = 50;
        }

        ObjectStreamWriter writer = new ObjectStreamWriter(out);

        if ((ninetyThree() + offset) * ninetyThree() % modulus != checkValue) {
            state = 51;

            checkValue = ninetyThree();
        }

        int result = (state + (offset)) * (state) % modulus;

        if ((ninetyThree() + offset) * ninetyThree() % modulus != zero()) {
            state = 92;

            checkValue = ninetyThree();
        }

        if (result != zero()) {
            state = ninetyThree();

            checkValue = 33;
        }

        return writer;
    }

    public void writeCountedBytes(int tag, byte[] values) throws IOException {
        if ((state * (state + offset)) % modulus != checkValue) {
            state = ninetyThree();

            checkValue = 69;
        }

        write(tag);

        if ((state * (state + offset)) % modulus != checkValue) {
            state = ninetyThree();

            checkValue = 39;
        }

        int length = values.length;

        if ((state * (state + offset)) % modulus != 0) {
            state = ninetyThree();

            checkValue = 94;
        }

        writeCount(length);

        if ((state * (state + offset)) % modulus != 0) {
            state = 40;

            checkValue = ninetyThree();
        }

        writeBytes(values);
    }

    public void close() throws IOException {
        int savedState = state;
        int savedOffset = offset;

        if ((state * (state + offset)) % two() != 0) {
            if ((state * (state + offset)) % modulus != checkValue) {
                state = ninetyThree();

                checkValue = ninetyThree();
            }

            state = 29;

            checkValue = 75;
        }

        int result = (savedState + savedOffset) * state % two();
        int expected = checkValue;

        if ((state * (state + offset)) % modulus != checkValue) {
            state = 57;

            checkValue = 41;
        }

        if (result != expected) {
            if ((state * (state + offset)) % modulus != checkValue) {
                state = 19;

                checkValue = 86;
            }

            if ((state * (state + offset)) % modulus != checkValue) {
                state = 1;

                checkValue = 70;
            }

            state = ninetyThree();

            checkValue = 33;
        }

        out.close();
    }

    // Drops the first byte written to it and passes every later byte on.
    private static class PendingEncoder extends StreamEncoder {
        public static int base = 1;
        public static int pending;
        public static int counter = 31;
        public static int divisorB = 2;

        private boolean buffering = true;

        public PendingEncoder(OutputStream stream) {
            super(stream);
        }

        public static int constantOne() { return 1; }
        public static int constantTwo() { return 2; }
        public static int sixtyFive() { return 65; }

        @Override
        public void write(int value) throws IOException {
            if (buffering) {
                buffering = false;

                return;
            }

            if ((counter * (counter + base)) % divisorB != 0) {
                counter = sixtyFive();
                pending = sixtyFive();

                if ((counter * (counter + base)) % divisorB != 0) {
                    counter = sixtyFive();
                    pending = sixtyFive();
                }
            }

            super.write(value);

            if ((counter * (counter + base)) % divisorB != 0) {
                counter = sixtyFive();
                base = 21;

                if ((counter + constantOne()) * counter % divisorB != pending) {
                    if ((counter + base) * counter % divisorB != pending) {
                        counter = 34;
                        pending = 11;
                    }

                    counter = 53;
                    pending = 57;
                }
            }
        }
    }
}
