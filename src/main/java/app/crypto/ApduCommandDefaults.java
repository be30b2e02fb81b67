/*
 * Supplies a static fallback for createFrom. It finds the public ApduCommand method that takes
 * byte[] under a name from StringCipher.decode, calls it on the given command and casts the result
 * to Block.
 */
package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ApduCommandDefaults {

    public static Operand createFromDefault(ApduCommand apduCommand, byte[] bytes) throws Throwable {

        Method method = ApduCommand.class.getMethod(

        StringCipher.decode("", (char)97, (char)254, (char)1),

        byte[].class);

            Object[] args = new Object[] {bytes};

            Object result;
        try {

                result = method.invoke(apduCommand, args);

        } catch (InvocationTargetException e) {

                // Rethrows the invoked method's own exception, so callers never see the reflection
                // wrapper.
                throw e.getCause();

        }

        return (Block)result;

    }

}
