package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Settings2 implements RecordSource {

    private final long timeout;

    private final String name;

    private final Maybe<String> tags;

    private final boolean enabled;

    public long getTimeout() { return timeout; }

    public String getName() { return name; }

    public Maybe<String> getTags() { return tags; }

    public boolean getEnabled() { return enabled; }

    // Reads each builder value through the builder's static accessors, looked up by name.
    private Settings2(Builder builder) throws Throwable {
        Method timeoutMethod = Builder.class.getMethod(StringCipher.decode("", '-', '\u0081', '\0'),
                Builder.class);
        Object timeoutValue;
        try {
            timeoutValue = timeoutMethod.invoke(null, new Object[] { builder });
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        this.timeout = (Long) timeoutValue;
        Method nameMethod = Builder.class.getMethod(StringCipher.decodeInterned("", '\u00d6', '\0'),
                Builder.class);
        Object nameValue;
        try {
            nameValue = nameMethod.invoke(null, new Object[] { builder });
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        this.name = (String) nameValue;
        Method tagsMethod = Builder.class.getMethod(StringCipher.decodeInterned("", '\u0087', '\u0004'),
                Builder.class);
        Object tagsValue;
        try {
            tagsValue = tagsMethod.invoke(null, new Object[] { builder });
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        this.tags = (Maybe) tagsValue;
        Method enabledMethod = Builder.class.getMethod(StringCipher.decodeInterned("", '\u00bc', '\u0003'),
                Builder.class);
        Object enabledValue;
        try {
            enabledValue = enabledMethod.invoke(null, new Object[] { builder });
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        this.enabled = (Boolean) enabledValue;
    }

    public static class Builder {
        private long timeout;

        public static String b04310431б0431бб04310431(Builder builder) { return builder.name; }

        private String name;

        public static boolean b0431б04310431бб04310431(Builder builder) { return builder.enabled; }

        private Maybe<String> tags;

        public static long bб0431б0431бб04310431(Builder builder) { return builder.timeout; }

        private boolean enabled;

        public static Maybe bбб04310431бб04310431(Builder builder) { return builder.tags; }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setTags(Maybe<String> tags) {
            this.tags = tags;
            return this;
        }

        public Settings2 build() throws Throwable {
            return new Settings2(this);
        }
    }
}
