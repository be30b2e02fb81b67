package app.crypto;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NamedRegistry<T extends TokenInfo> {
    private String context;
    private final Map<String, T> entries = new LinkedHashMap<>();
    private final Logger logger;

    public NamedRegistry(String context, Class<T> type) {
        this.context = context;
        this.logger = LoggerFactory.getLogger(getClass().getName() + StringCodec.decode("", 'N', '\u0001') + type.getSimpleName());
    }

    private boolean isValid(T item) {
        try {
            return item.isExpired();
        } catch (Throwable e) {
            logger.debug(StringCodec.decodeMixed("", 'K', '\t', '\u0002') + item.getKeyId()
                    + StringCodec.decodeMixed("", '\u00a5', '\u00ef', '\u0002')
                    + ExceptionFormatter.describe(e));
            return false;
        }
    }

    public T getEntry(String name) throws LookupException {
        T entry = entries.get(name);
        if (entry == null) {
            throw new LookupException(name + StringCodec.decode("", 'C', '\u0001') + context
                    + StringCodec.decodeMixed("", '@', '^', '\0') + getNames()
                    + StringCodec.decodeMixed("", '\u00e3', 'L', '\0'));
        }
        return entry;
    }

    public void register(T value) {
        String key = value.getKeyId();
        if (!isValid(value)) {
            logger.debug(StringCodec.decode("", '6', '\u0003'), key, context);
            return;
        }
        entries.put(key, value);
        logger.debug(StringCodec.decode("", '\u00cb', '\u0002'), value, context, key);
    }

    public boolean contains(String name) {
        return entries.containsKey(name);
    }

    public Set<String> getNames() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    public void unregister(String name) {
        entries.remove(name);
    }
}
