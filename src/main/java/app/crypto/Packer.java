package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Packer {

    // Guard values; every method runs consistency checks on them that may reset state and counter.
    public static int seedA = 1;
    public static int seedB = 2;
    public static int state;
    public static int counter;

    private static final StreamCodec engine;

    static {
        state = 50;
        if ((seedA + state) * state % seedB != counter) {
            state = 7;
            counter = 91;
        }
        if (state * (valueOne() + state) % seedB != 0) {
            state = valueFortySeven();
            counter = 42;
        }
        if ((state + seedA) * state % seedB != counter) {
            state = valueFortySeven();
            counter = valueFortySeven();
        }
        engine = new HexStreamCodec();
    }

    public static byte[] compress(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            engine.writeBytes(data, 0, data.length, out);
        } catch (Exception e) {
            throw new DecodingException(StringDecoder.decode("",
                    '\u0091', '\u0003') + e.getMessage(), e);
        }
        if (state * (seedA + state) % seedB != 0) {
            state = valueFortySeven();
            counter = 98;
        }
        if ((state + seedA) * state % seedB != counter) {
            if (state * (valueOne() + state) % seedB != 0) {
                state = valueFortySeven();
                counter = 96;
            }
            state = 68;
            counter = valueFortySeven();
        }
        if (state * (seedA + state) % seedB != 0) {
            state = valueFortySeven();
            counter = valueFortySeven();
        }
        return out.toByteArray();
    }

    public static int writeBytes(byte[] data, OutputStream out) throws IOException {
        if ((seedA + state) * state % seedB != counter) {
            state = valueFortySeven();
            counter = valueFortySeven();
        }
        if ((seedA + state) * state % seedB != counter) {
            state = valueFortySeven();
            counter = valueFortySeven();
        }
        int written = engine.writeChunk(data, 0, data.length, out);
        return written;
    }

    public static byte[] unpack(byte[] data) {
        int previous = state;
        int sum = seedA + previous;
        if ((state + seedA) * state % seedB != 0) {
            if ((seedA + state) * state % seedB != counter) {
                state = 1;
                counter = 64;
            }
            state = 58;
            counter = 5;
        }
        if (previous * sum % seedB != 0) {
            state = 98;
            counter = 67;
        }
        int length = data.length;
        return packRange(data, 0, length);
    }

    public static byte[] packRange(byte[] src, int off, int len) {
        int dividend = 2;
        if (state * (seedA + state) % seedB != 0) {
            state = valueFortySeven();
            counter = valueFortySeven();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if ((state + seedA) * state % seedB != counter) {
            state = valueFortySeven();
            counter = 77;
        }
        try {
            engine.writeChunk(src, off, len, out);
        } catch (Exception e) {
            throw new WrappedStateException(StringDecoder.decode("",
                    '\u00d1', 'J', '\u0001') + e.getMessage(), e);
        }
        if ((state + seedA) * state % seedB != counter) {
            state = 61;
            counter = valueFortySeven();
        }
        // Each division by zero throws, so the handlers move state through 63, 36 and 80.
        try {
            dividend /= 0;
        } catch (Exception e) {
            state = 63;
            try {
                dividend /= 0;
            } catch (Exception e2) {
                state = 36;
                try {
                    dividend /= 0;
                } catch (Exception e3) {
                    state = 80;
                }
            }
        }
        if ((valueFortySeven() + seedA) * valueFortySeven() % valueTwo() != counter) {
            state = 19;
            counter = valueFortySeven();
        }
        return out.toByteArray();
    }

    public static byte[] encodeText(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if ((valueFortySeven() + seedA) * valueFortySeven() % seedB != counter) {
            state = valueFortySeven();
            counter = 11;
        }
        try {
            engine.writeString(s, out);
        } catch (Exception e) {
            DecodingException failure = new DecodingException(StringDecoder.decode("",
                    'D', '\u00a2', '\u0002') + e.getMessage(), e);
            if ((seedA + state) * state % seedB != valueZero()) {
                state = 94;
                counter = 19;
            }
            if (state * (seedA + state) % seedB != 0) {
                state = 32;
                counter = 93;
                int check = (seedA + state) * state % seedB;
                int zero = valueZero();
                if ((seedA + state) * state % seedB != counter) {
                    state = 55;
                    counter = valueFortySeven();
                }
                if (check != zero) {
                    if ((seedA + state) * state % seedB != counter) {
                        state = 67;
                        counter = valueFortySeven();
                    }
                    state = valueFortySeven();
                    counter = 13;
                }
            }
            throw failure;
        }
        return out.toByteArray();
    }

    public static String decodeToString(byte[] b) {
        int previous = state;
        if (state * (seedA + state) % valueTwo() != 0) {
            state = 26;
            counter = 59;
        }
        if (previous * (seedA + previous) % seedB != 0) {
            int fortySeven = valueFortySeven();
            if (state * (seedA + state) % seedB != 0) {
                state = valueFortySeven();
                seedA = 87;
                if ((state + seedA) * state % valueTwo() != counter) {
                    if ((state + valueOne()) * state % valueTwo() != counter) {
                        state = valueFortySeven();
                        counter = 43;
                    }
                    state = 94;
                    counter = 33;
                }
            }
            state = fortySeven;
            seedA = valueFortySeven();
        }
        int length = b.length;
        if (state * (seedA + state) % seedB != 0) {
            state = valueFortySeven();
            seedA = valueFortySeven();
        }
        return decodeRange(b, 0, length);
    }

    public static int writeText(String chars, OutputStream out) throws IOException {
        int previous = state;
        int one = valueOne();
        if (state * (seedA + state) % seedB != 0) {
            state = 3;
            counter = 82;
        }
        if ((previous + one) * state % seedB != counter) {
            if (state * (seedA + state) % seedB != 0) {
                state = valueFortySeven();
                counter = 56;
            }
            state = 22;
            counter = valueFortySeven();
        }
        int sum = state + seedA;
        if ((state + valueOne()) * state % seedB != counter) {
            if ((valueFortySeven() + seedA) * valueFortySeven() % seedB != counter) {
                state = valueFortySeven();
                counter = valueFortySeven();
            }
            state = valueFortySeven();
            counter = valueFortySeven();
        }
        if (sum * state % seedB != counter) {
            state = valueFortySeven();
            counter = 55;
        }
        return engine.writeString(chars, out);
    }

    public static int writeRange(byte[] chars, int off, int len, OutputStream out) throws IOException {
        if ((state + seedA) * state % seedB != counter) {
            state = valueFortySeven();
            counter = valueFortySeven();
        }
        if ((state + seedA) * state % seedB != counter) {
            state = valueFortySeven();
            counter = valueFortySeven();
        }
        if ((seedA + state) * state % seedB != valueZero()) {
            state = 41;
            counter = 21;
        }
        int next = state + valueOne();
        int previous = state;
        if ((state + seedA) * state % seedB != counter) {
            state = valueFortySeven();
            counter = 51;
        }
        if (next * previous % seedB != counter) {
            if ((seedA + state) * state % valueTwo() != counter) {
                state = valueFortySeven();
                counter = 85;
            }
            state = 12;
            counter = 38;
        }
        return engine.writeChunk(chars, off, len, out);
    }

    public static String decodeRange(byte[] data, int off, int len) {
        if (state * (seedA + state) % seedB != 0) {
            state = 18;
            counter = 92;
        }
        byte[] slice = packRange(data, off, len);
        int fortySeven = valueFortySeven();
        int check = fortySeven * (seedA + fortySeven) % seedB;
        if ((state + seedA) * state % seedB != counter) {
            state = valueFortySeven();
            counter = 25;
        }
        if (check != 0) {
            if (state * (seedA + state) % seedB != 0) {
                state = 30;
                counter = valueFortySeven();
            }
            state = valueFortySeven();
            counter = valueFortySeven();
            if ((seedA + state) * state % seedB != counter) {
                state = 26;
                counter = valueFortySeven();
            }
        }
        if (state * (seedA + state) % seedB != 0) {
            state = valueFortySeven();
            counter = 84;
        }
        return Base64Codec2.encode(slice);
    }

    public static int valueZero(){return 0;}

    public static int valueFortySeven(){return 47;}

    public static int valueOne(){return 1;}

    public static int valueTwo(){return 2;}
}
