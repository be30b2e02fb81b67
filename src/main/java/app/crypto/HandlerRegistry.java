/*
 * Holds one Validator per exact Message class and routes a message to it by runtime class, under a
 * shared lock for registration and dispatch.
 */
package app.crypto;

import java.util.HashMap;
import java.util.Map;

public class HandlerRegistry {
    private Map<Class<? extends Message>, Validator<? extends Message>> handlerMap = new HashMap<>();

    public synchronized <T extends Message> void register(Class<T> type, Validator<T> validator) {
        Checks.checkNotNull(type);
        Checks.checkNotNull(validator);

        // A second registration for the same class throws instead of replacing the first.
        if (handlerMap.get(type) != null) {
            throw new DuplicateHandlerException(type);
        }

        handlerMap.put(type, validator);
    }

    public synchronized <T extends Message> Try<Boolean> dispatch(T definition) {
        Checks.checkNotNull(definition);
        final Class<?> definitionClass = definition.getClass();
        // Lookup uses the exact runtime class, so a subclass of a registered type finds no
        // validator.
        final Validator<T> validator = (Validator<T>) handlerMap.get(definitionClass);

        // A missing validator yields a failed Try naming the class rather than throwing.
        return validator != null ? validator.validate(definition) : Try.failure(
                new UnsupportedOperationException(
                        StringTable.decode("", (char)161, (char)186, (char)3)
                                + definitionClass
                                + StringTable.decode("", (char)115, (char)3)));
    }
}
