/*
 * Wraps an ApduRequest and passes its data bytes to an EntryTree method found by reflection. That
 * method takes a byte[] and returns the TagValueStore handed back to the caller.
 */
package app.crypto;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RemoteCodec extends ApduWrapper {

    public RemoteCodec(ApduRequest apduRequest) {
        super(apduRequest);
    }

    public TagValueStore invokeRemote(final EntryTree entryTree) throws IOException {
        try {
            Object[] args = new Object[]{getData()};

            Method method = EntryTree.class.getMethod(StringCipher.decodeInterned("", 'H', (char) 5), byte[].class);

            try {
                return (TagValueStore) method.invoke(entryTree, args);
            } catch (InvocationTargetException e) {
                // Unwraps the target's own exception so callers see it instead of
                // InvocationTargetException.
                throw e.getCause();
            }
        } catch (Throwable e) {
            // Any Throwable, including a failed method lookup, is rethrown unchanged even though
            // it is not declared, so callers can receive checked exceptions other than
            // IOException.
            throw sneakyThrow(e);
        }
    }

    @Override
    public CodecFactory getCodec() {
        return CodecFactory.REMOTE;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
