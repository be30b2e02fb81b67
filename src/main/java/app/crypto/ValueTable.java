package app.crypto;

import com.dramevik.common.ValueSupplier;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ValueTable {
    private final Maybe<byte[]> data;
    private final List<Entry2> entries;

    private ValueTable(Maybe<byte[]> data, List<Entry2> entries) {
        this.data = data;
        this.entries = Collections.unmodifiableList(entries);
    }

    public static Maybe<ValueTable> parse(ValueSupplier valueSupplier) {
        try {
            Method method = ByteCodec.class.getMethod(Cipher.decode("", '\u00a3', '1', '\u0002'));
            Object[] args10 = {};
            Object invoke = null;
            try {
                invoke = method.invoke(ByteCodec.instance, args10);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            };

            Maybe<byte[]> data = valueSupplier.tagValue((Integer) invoke);
            if (data.isEmpty())
                return Maybe.empty();

            try (ByteArrayInputStream in = new ByteArrayInputStream(data.get())) {
                byte[] tag = new byte[2];
                in.read(tag);

                Method method6 = ValueTable.class.getDeclaredMethod(Cipher.decodeInterned("", '6', '\u0005'),ByteArrayInputStream.class);
                Object[] args11 = {in};
                Object invoke7 = null;
                try {
                    invoke7 = method6.invoke(null, args11);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                };

                return Maybe.of(new ValueTable(Maybe.of(tag), (List<Entry2>) invoke7));

            } catch (IOException e) {
                return Maybe.empty();
            }
        }catch (Throwable S){
            throw rethrow(S);
        }
    }

    public static Maybe<ValueTable> parseWithData(ValueSupplier valueSupplier, Maybe<byte[]> data) {
        try {
            Method method = ByteCodec.class.getMethod(Cipher.decode("", '\u00f2', '\u00e0', '\u0001'));
            Object[] args10 = {};
            Object invoke = null;
            try {
                invoke = method.invoke(ByteCodec.instance, args10);
            } catch (InvocationTargetException ex) {
                throw ex.getCause();
            };

            Maybe<byte[]> tag = valueSupplier.tagValue((Integer) invoke);
            if (tag.isEmpty())
                return Maybe.empty();

            try (ByteArrayInputStream in = new ByteArrayInputStream(tag.get())) {

                Method method6 = ValueTable.class.getDeclaredMethod(Cipher.decode("", 'h', '\u00a9', '\u0002'),ByteArrayInputStream.class);
                Object[] args11 = {in};
                Object invoke7 = null;
                try {
                    invoke7 = method6.invoke(null, args11);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                };

                return Maybe.of(new ValueTable(data, (List<Entry2>) invoke7));

            } catch (IOException e) {
                return Maybe.empty();
            }
        }catch (Throwable S){
            throw rethrow(S);
        }
    }

    private static List<Entry2> readEntries(ByteArrayInputStream in) throws IOException {
        List<Entry2> result = new ArrayList<>(in.available() / 5);
        while (in.available() >= 5) {
            byte[] tag = new byte[2];
            in.read(tag);
            byte[] multiplier = new byte[2];
            in.read(multiplier);
            byte exponent = (byte) in.read();
            result.add(new Entry2(tag, Integer.valueOf(HexCodec.toHex(multiplier)).intValue(), exponent));
        }
        return result;
    }

    public Maybe<byte[]> getData() {
        return data;
    }

    public Maybe<Long> lookup(long amount, byte[] tag) {
        try {
            for (Entry2 entry : entries) {
                Method method2 = Entry2.class.getMethod(Cipher.decodeInterned("", '+', '\0'), byte[].class);
                Object[] args2 = {tag};
                Object invoke2 = null;
                try {
                    invoke2 = method2.invoke(entry, args2);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                };
                if ((boolean) invoke2) {
                    Method method3 = Entry2.class.getMethod(Cipher.decodeInterned("", '\u0001', '\u0001'), long.class);
                    Object[] args3 = {amount};
                    Object invoke3 = null;
                    try {
                        invoke3 = method3.invoke(entry, args3);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    };

                    long calculated = (long) invoke3;
                    return Maybe.of(calculated);
                }
            }
            return Maybe.empty();
        }catch (Throwable t){
            throw rethrow(t);
        }
    }

    public boolean verify(byte[] data) {
        return this.data.isPresent() && Arrays.equals(this.data.get(), data);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static class Entry2 {
        public final byte[] tag;
        public final int multiplier;
        public final int exponent;

        public Entry2(byte[] tag, int multiplier, int exponent) {
            this.tag = tag;
            this.multiplier = multiplier;
            // low 7 bits hold the magnitude, any higher bit makes it negative
            this.exponent = (exponent & 0b1111111) * ((exponent & ~0b1111111) == 0 ? 1 : -1);
        }

        public long scale(long in) {
            return (long) (in * multiplier * Math.pow(10, exponent));
        }

        public boolean matchesTag(byte[] tag) {
            return Arrays.equals(this.tag, tag);
        }
    }
}
