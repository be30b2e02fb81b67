package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;

/**
 * Converts a set of flags into a single packed byte using bitwise OR.
 */
public class FlagMapper implements Mapper {

    // Looked up reflectively by name.
    private BitValue b0431043104310431б0431б0431(FlagKind flag) {
        BitValue result;
        switch (flag) {
            case FIRST: result = BitValue.ONE; break;
            case SECOND: result = BitValue.TWO; break;
            case THIRD: result = BitValue.FOUR; break;
            case FOURTH: result = BitValue.EIGHT; break;
            case FIFTH: result = BitValue.SIXTEEN; break;
            default: result = BitValue.ZERO; break;
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object map(Object obj) {
        try {
            Set<FlagKind> set = (Set<FlagKind>) obj;
            Method combineMethod = FlagMapper.class
                    .getMethod(StringCipher.decodeInterned("", '\u00ab', '\u0005'), Set.class);
            Object combined;
            try {
                combined = combineMethod.invoke(this, new Object[]{set});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (ByteHolder2) combined;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Looked up reflectively by name.
    public ByteHolder2 bбббб04310431б0431(Set<FlagKind> set) throws Throwable {
        byte result = 0;

        Iterator<FlagKind> iter = set.iterator();

        while (iter.hasNext()) {
            FlagKind val = iter.next();
            Method mapFlagMethod = FlagMapper.class.getDeclaredMethod(
                    StringCipher.decode("", '\u00c9', '\u000f', '\u0001'), FlagKind.class);

            Object flagResult;
            BitValue flag;
            try {
                flagResult = mapFlagMethod.invoke(this, new Object[]{val});
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            flag = (BitValue) flagResult;
            Method valueMethod = BitValue.class
                    .getMethod(StringCipher.decodeInterned("", '\u00f3', '\u0001'));
            Object value;
            try {
                value = valueMethod.invoke(flag, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            result = (byte) (result | ((Byte) value).byteValue());
        }

        return new ByteHolder2(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
