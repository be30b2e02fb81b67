package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PackedBits<T extends RangedItem> {
    public final byte[] data;

    public PackedBits(byte[] data) {
        this.data = data;
    }

    public boolean matchesMasked(int bytePosition, byte expectedValue, byte mask) {
        return (((byte) (this.data[bytePosition - 1] & mask)) & 255) == (((byte) (expectedValue & mask)) & 255);
    }

    public boolean rejects(T field) throws Throwable {
        Method method = PackedBits.class.getMethod(StringCipher.decodeInterned("",
                '~', (char) 0), RangedItem.class);
        Object[] args = new Object[]{field};
        Object result;
        try {
            result = method.invoke(this, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        boolean b = ((Boolean) result).booleanValue();
        return !b;
    }

    public byte getByte(int bytePosition) {
        return this.data[bytePosition - 1];
    }

    public boolean testBit(int position, int mask) {
        int index = position - 1;
        byte[] data = this.data;
        return data.length > index && ByteArrays3.isBitSet(data[index], mask);
    }

    public Maybe<Byte> getByteOptional(int bytePosition) {
        int startIndex = bytePosition - 1;
        byte[] data = this.data;
        return data.length > startIndex ? Maybe.of(Byte.valueOf(data[startIndex])) : Maybe.empty();
    }

    public boolean matchesByte(int bytePosition, byte expectedValue) throws Throwable {
        Class<PackedBits> c = PackedBits.class;
        String s = StringCipher.decodeInterned("",
                'q', (char) 5);
        Method method = c.getMethod(s, int.class);
        Object[] args = new Object[]{Integer.valueOf(bytePosition)};
        Object result;
        try {
            result = method.invoke(this, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte byteValue = ((Byte) result).byteValue();
        boolean bytesMatch = byteValue == expectedValue;
        return bytesMatch;
    }

    @SafeVarargs
    public final boolean matchesAll(T... array) throws Throwable {
        boolean allMatch = true;
        for (RangedItem item : array) {
            if (allMatch) {
                Method method = PackedBits.class.getMethod(StringCipher.decodeInterned("",
                        '\u00b0', (char) 5), RangedItem.class);
                Object[] args = new Object[]{item};
                Object result;
                try {
                    result = method.invoke(this, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (((Boolean) result).booleanValue()) {
                    allMatch = true;
                    continue;
                }
            }
            allMatch = false;
        }
        return allMatch;
    }

    public byte[] toByteArray() {
        return ByteArrays3.copyChecked(this.data);
    }

    public void setByte(int bytePosition, byte value) {
        this.data[bytePosition - 1] = value;
    }

    public boolean isNotPresent(T field) throws Throwable {
        Method method = PackedBits.class.getMethod(StringCipher.decode("", 'N',
                '|', '\u0000'), RangedItem.class);
        Object[] args = new Object[]{field};
        Object result;
        try {
            result = method.invoke(this, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        boolean b = ((Boolean) result).booleanValue();
        return !b;
    }

    public boolean matchesAt(T field) {
        try {
            Class<RangedItem> c = RangedItem.class;
            String s = StringCipher.decode("", '´', '³', (char) 2);
            boolean matches = false;
            Method method = c.getMethod(s);
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(field, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int startIndex = ((Integer) result).intValue();
            byte[] data = this.data;
            if (data.length > startIndex) {
                byte thisByte = data[startIndex];
                Method method2 = RangedItem.class.getMethod(StringCipher.decodeInterned("",
                        '\u00b5', (char) 2));
                Object[] args2 = new Object[0];
                Object result2;
                try {
                    result2 = method2.invoke(field, args2);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (ByteArrays3.isBitSet(thisByte, ((Integer) result2).intValue())) {
                    matches = true;
                }
            }
            return matches;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
