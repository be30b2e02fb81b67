package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CredentialResolver implements AliasResolver {

    @Override
    public String resolve(KeyKind kind) {
        try {
            switch (kind) {
                case FIRST: {
                    StringHolder holder = StringHolder.FIRST;
                    Method method = StringHolder.class
                            .getMethod(NameDecoder.decode("", '\\', '\u0002'));
                    Object[] args = new Object[0];
                    Object result;
                    try {
                        result = method.invoke(holder, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return (String) result;
                }
                case SECOND: {
                    StringHolder holder = StringHolder.SECOND;
                    Method method = StringHolder.class
                            .getMethod(NameDecoder.decodeWithSeed("", '\u00d0', '3', '\u0003'));
                    Object[] args = new Object[0];
                    Object result;
                    try {
                        result = method.invoke(holder, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return (String) result;
                }
                case THIRD: {
                    StringHolder holder = StringHolder.THIRD;
                    Method method = StringHolder.class
                            .getMethod(NameDecoder.decode("", 'x', '\u0001'));
                    Object[] args = new Object[0];
                    Object result;
                    try {
                        result = method.invoke(holder, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return (String) result;
                }
                default:
                    throw new IllegalArgumentException(StringTable.decode("", (char) 250, '\u0004') + kind);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
