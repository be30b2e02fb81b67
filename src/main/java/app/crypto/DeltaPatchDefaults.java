/*
 * Supplies static fallbacks for merge and applyDeltas. Each one looks up the public DeltaPatch
 * method taking (List, List, Maybe) under a name from StringCipher.decodeInterned and invokes it
 * on the given patch. The arguments go in snapshot, deltas, seed order, and
 * InvocationTargetException is unwrapped so the target's own exception propagates.
 */
package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class DeltaPatchDefaults {

    public static ReflectiveProxy mergeDefault(DeltaPatch deltaPatch, List snapshot, List deltas, Maybe seedHex) throws Throwable {

        Method method = DeltaPatch.class.getMethod(

        StringCipher.decodeInterned("", (char)40, (char)4),

        List.class, List.class, Maybe.class);

            // The argument order must match the parameter types given to getMethod, or invoke
            // rejects the call.
            Object[] args = new Object[] {snapshot, deltas, seedHex};

            Object result;
        try {

                result = method.invoke(deltaPatch, args);

        } catch (InvocationTargetException e) {

                throw e.getCause();

        }

        // The reflective result is cast to DeltaPatch, so a target returning any other type fails
        // with ClassCastException here.
        return (DeltaPatch)result;

    }

    public static BytesSupplier applyDeltasDefault(DeltaPatch deltaPatch, List snapshot, List deltas, Maybe seedHex) throws Throwable {

        Method method = DeltaPatch.class.getMethod(

        StringCipher.decodeInterned("", (char)111, (char)0),

        List.class, List.class, Maybe.class);

            Object[] args = new Object[] {snapshot, deltas, seedHex};

            Object result;
        try {

                result = method.invoke(deltaPatch, args);

        } catch (InvocationTargetException e) {

                throw e.getCause();

        }

        return (DeltaPatch)result;

    }

}
