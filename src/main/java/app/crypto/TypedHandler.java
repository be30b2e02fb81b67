/*
 * Dispatches records of type T by answering each one with a new KeyedBlock built from the engine
 * given at construction, wrapped in a Result.
 */
package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypedHandler<T extends BaseRecord> extends RuleDispatcher<BytesSupplier, T> {
    private final CipherEngine2 context;

    public TypedHandler(Class<T> clazz, CipherEngine2 context) {
        super(BytesSupplier.class, clazz);
        this.context = context;
    }


    /**
     * Does nothing, so no per-element setup happens before handle.
     */
    @Override
    public void prepare(T element) {
    }

    @Override
    public Result<KeyedBlock> handle(T item, BytesSupplier result) throws Exception {
        try {
            // Neither the record nor the supplied bytes affect the outcome; only the stored
            // context does.
            KeyedBlock keyedBlock = new KeyedBlock(this.context);
            Method method = Result.class.getMethod(StringCipher.decodeInterned("",
                    '\u0010', (char) 5), Object.class);
            Object[] args = new Object[]{keyedBlock};
            Object result2;
            try {
                // The null receiver means the one-argument Result method must be static; a failure
                // inside it is rethrown as its original cause.
                result2 = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Result) result2;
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
