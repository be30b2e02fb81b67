/*
 * Resolves a KeyKind to a string by choosing the StringHolder constant with the same name. It
 * reads a String from that constant through a no-argument public method looked up by a decoded
 * name, and each case uses its own decoded name. A kind that has no case raises
 * IllegalArgumentException.
 */
package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyedStringResolver implements AliasResolver {
    @Override
    public String resolve(KeyKind keyKind) {
        try {
            // A null keyKind makes the enum switch throw NullPointerException before any case
            // runs; rethrow passes it on unchanged.
            switch (keyKind) {
                case FIRST: {
                    StringHolder store = StringHolder.FIRST;
                    try {
                        Method method = StringHolder.class
                                .getMethod(StringCipher.decodeInterned("", (char) 138, (char) 4));
                        // The invoked method must return a String or null; any other type fails
                        // this cast with ClassCastException.
                        return (String) method.invoke(store);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                case THIRD: {
                    StringHolder store = StringHolder.THIRD;
                    try {
                        Method method = StringHolder.class
                                .getMethod(StringCipher.decode("", (char) 113, (char) 150, (char) 1));
                        return (String) method.invoke(store);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                case SECOND: {
                    StringHolder store = StringHolder.SECOND;
                    try {
                        Method method = StringHolder.class
                                .getMethod(StringCipher.decode("", (char) 171, (char) 169, (char) 0));
                        return (String) method.invoke(store);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            // Reached only for a KeyKind constant without a case above. The message is a decoded
            // prefix followed by the kind's string form.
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
