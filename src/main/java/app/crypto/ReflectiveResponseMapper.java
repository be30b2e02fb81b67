/*
 * Converts a RecordSource into a ConfigSnapshot. map casts its argument and then calls, by a
 * decoded name, a public method of this class that takes a RecordSource. mapRecord reads four
 * values from the source through no-argument getters, also found by decoded names, and feeds them
 * in order into a ConfigSnapshot.Builder before build.
 */
package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveResponseMapper implements Mapper {
    /**
     * Each step reads one value and casts it to the type passed to the builder (Boolean, String,
     * Maybe, Long). It then chains on the builder returned by the previous setter, and a value of
     * any other type fails with ClassCastException.
     */
    public ConfigSnapshot mapRecord(RecordSource obfuscatedSensitiveDto) throws Throwable {
        ConfigSnapshot.Builder builder = new ConfigSnapshot.Builder();
        Method getEnabled = RecordSource.class.getMethod(StringCipher.decode("", (char) 2, (char) 192, (char) 2));
        Object enabled;
        try {
            enabled = getEnabled.invoke(obfuscatedSensitiveDto);
        } catch (InvocationTargetException e) {
            // Reports the getter's own exception instead of the reflection wrapper.
            throw e.getCause();
        }
        ConfigSnapshot.Builder withEnabled = builder.setEnabled((Boolean) enabled);

        Method getLabel = RecordSource.class.getMethod(StringCipher.decodeInterned("", (char) 27, (char) 4));
        Object label;
        try {
            label = getLabel.invoke(obfuscatedSensitiveDto);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ConfigSnapshot.Builder withLabel = withEnabled.setLabel((String) label);

        Method getTags = RecordSource.class.getMethod(StringCipher.decodeInterned("", (char) 196, (char) 3));
        Object tags;
        try {
            tags = getTags.invoke(obfuscatedSensitiveDto);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        ConfigSnapshot.Builder withTags = withLabel.setTags((Maybe) tags);

        Method getExpiresAt = RecordSource.class.getMethod(StringCipher.decode("", (char) 129, (char) 75, (char) 1));
        Object expiresAt;
        try {
            expiresAt = getExpiresAt.invoke(obfuscatedSensitiveDto);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // expiresAt is the last value read; build runs only after all four reads and setters have
        // succeeded.
        return withTags.setExpiresAt((Long) expiresAt).build();
    }

    @Override
    public ConfigSnapshot map(Object obfuscatedSensitiveDto) {
        try {
            // A non-RecordSource argument fails the cast here. Every checked exception, including
            // those mapRecord declares, reaches the caller unchanged through rethrow.
            RecordSource source = (RecordSource) obfuscatedSensitiveDto;
            Method method = ReflectiveResponseMapper.class
                    .getMethod(StringCipher.decode("", 'I', '\u0081', '\003'), RecordSource.class);
            Object result;
            try {
                result = method.invoke(this, source);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (ConfigSnapshot) result;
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
