/*
 * Adapts a SyncRequest verifier into a ReflectivePredicate. matches passes the source to a
 * ReflectiveResponseMapper method, found by decoded name and taking a RecordSource, then gives the
 * resulting ConfigSnapshot to the verifier and returns its answer. The one-argument constructor
 * supplies a new mapper.
 */
package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VerifierAdapter implements ReflectivePredicate {
    private final ReflectiveResponseMapper helper;
    private final SyncRequest verifier;

    public VerifierAdapter(SyncRequest verifier) {
        this(new ReflectiveResponseMapper(), verifier);
    }

    public VerifierAdapter(ReflectiveResponseMapper helper, SyncRequest verifier) {
        this.helper = helper;
        this.verifier = verifier;
    }

    @Override
    public boolean matches(Settings2 source) throws IllegalAccessException, NoSuchMethodException {
        try {
            ReflectiveResponseMapper helper = this.helper;
            Method method = ReflectiveResponseMapper.class.getMethod(StringCipher.decodeInterned("", (char)230, (char)2), RecordSource.class);
            Object[] arguments = new Object[]{source};
            Object result;
            try {
                result = method.invoke(helper, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping lets the mapper method's own exception reach the caller instead of
                // InvocationTargetException.
                throw e.getCause();
            }
            ConfigSnapshot snapshot = (ConfigSnapshot)result;
            return this.verifier.matches(snapshot);
        } catch (Throwable thrown) {
            // Every failure, including a checked one from the mapper or the verifier, is rethrown
            // unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable escape without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
