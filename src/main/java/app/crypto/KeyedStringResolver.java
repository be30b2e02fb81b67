package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyedStringResolver implements AliasResolver {
    @Override
    public String resolve(KeyKind keyKind) {
        try {
            switch (keyKind) {
                case FIRST: {
                    ConfigStore store = ConfigStore.FIRST;
                    try {
                        Method method = ConfigStore.class
                                .getMethod(StringCipher.decodeInterned("", (char) 138, (char) 4));
                        return (String) method.invoke(store);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                case THIRD: {
                    ConfigStore store = ConfigStore.THIRD;
                    try {
                        Method method = ConfigStore.class
                                .getMethod(StringCipher.decode("", (char) 113, (char) 150, (char) 1));
                        return (String) method.invoke(store);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                case SECOND: {
                    ConfigStore store = ConfigStore.SECOND;
                    try {
                        Method method = ConfigStore.class
                                .getMethod(StringCipher.decode("", (char) 171, (char) 169, (char) 0));
                        return (String) method.invoke(store);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new IllegalArgumentException(StringTable.decodeInterned("", (char) 22, (char) 3) + keyKind);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
