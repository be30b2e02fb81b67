package app.crypto;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Setting {

    private final String name;
    private final long timestamp;
    private final boolean enabled;
    private final Maybe<String> tags;
    public static class Marker2 {
    }


    public static class Builder {
        private String name;
        private long timestamp;
        private boolean enabled;
        private Maybe<String> tags;

        // Field accessors, resolved by name through reflection in Setting's constructor.
        public static Maybe b044E044E044E044Eюю044E044E(Builder builder) {
            return builder.tags;
        }

        public static long b044Eю044E044Eюю044E044E(Builder builder) {
            return builder.timestamp;
        }

        public static String bю044E044E044Eюю044E044E(Builder builder) {
            return builder.name;
        }

        public static boolean bюююю044Eю044E044E(Builder builder) {
            return builder.enabled;
        }

        public Setting build() throws Throwable {
            return new Setting(this);
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setTags(Maybe<String> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

    }

    public String getName() {
        return name;
    }

    private Setting(Builder builder) throws Throwable {
        Method timestampGetter = Builder.class
                .getMethod(NameDecoder.decodeKeyed("", '\u00f0', '\u001b', '\u0003'), Builder.class);
        this.timestamp = (Long) invokeStatic(timestampGetter, new Object[]{builder});
        Method nameGetter = Builder.class
                .getMethod(NameDecoder.decode("", 'F', '\u0003'), Builder.class);
        this.name = (String) invokeStatic(nameGetter, new Object[]{builder});
        Method tagsGetter = Builder.class
                .getMethod(NameDecoder.decode("", '\u00b0', '\u0003'), Builder.class);
        this.tags = (Maybe<String>) invokeStatic(tagsGetter, new Object[]{builder});
        Method enabledGetter = Builder.class
                .getMethod(NameDecoder.decodeKeyed("", ':', '\u00af', '\u0003'), Builder.class);
        this.enabled = (Boolean) invokeStatic(enabledGetter, new Object[]{builder});
    }

    // Calls a static method and rethrows what it throws instead of InvocationTargetException.
    private static Object invokeStatic(Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public Maybe<String> getTags() {
        return tags;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
