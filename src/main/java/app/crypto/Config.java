/*
 * Holds a title, subtitle, options, scope, codec, range, token registry, entry list and limits,
 * each set once from a Builder. The Builder collects values through chained setters, and build
 * passes the Builder to the Config constructor. copyFrom reads an existing Config back through the
 * static accessors, so withRange and toBuilder can copy every field and then replace one. Fields
 * the Builder never set stay null.
 */
package app.crypto;

import java.util.List;

public class Config {
    private final ConfigOptions options;
    private final Area scope;
    private final ConfigCodec codec;
    private final Range range;
    private final TokenSet registry;
    /**
     * The list reference passes through from the Builder without copying, so a Config, its Builder
     * and any Config copied from it through copyFrom all share one list.
     */
    private final List<Entry> entries;
    private final String title;
    private final String subtitle;
    private final LimitScope limits;

    /**
     * Reads each field through the Builder's static accessors. If the Builder is reused after
     * build, this Config is unaffected, because later setter calls only reassign the Builder's own
     * fields.
     */
    public Config(Builder builder) {
        this.options = Builder.getOptions(builder);
        this.scope = Builder.getScope(builder);
        this.codec = Builder.getCodec(builder);
        this.range = Builder.getRange(builder);
        this.registry = Builder.getRegistry(builder);
        this.entries = Builder.getEntries(builder);
        this.title = Builder.getTitle(builder);
        this.subtitle = Builder.getSubtitle(builder);
        this.limits = Builder.getLimits(builder);
    }

    /**
     * These static accessors give Builder.copyFrom read access to each field of a given Config.
     */
    public static ConfigCodec getCodec(
            Config b) {
        return b.codec;
    }

    public static String getTitle(
            Config b) {
        return b.title;
    }

    public static LimitScope getLimits(
            Config b) {
        return b.limits;
    }

    public static TokenSet getRegistry(
            Config b) {
        return b.registry;
    }

    public static Area getScope(
            Config b) {
        return b.scope;
    }

    public static ConfigOptions getOptions(
            Config b) {
        return b.options;
    }

    public static List getEntries(
            Config b) {
        return b.entries;
    }

    public static String getSubtitle(
            Config b) {
        return b.subtitle;
    }

    public static Range getRange(
            Config b) {
        return b.range;
    }

    public ConfigCodec getCodec() {
        return codec;
    }

    /**
     * Returns a Config. copyFrom copies every field, then setLimits replaces the copied limits
     * with LimitScope.DEFAULT, so the result differs from this one only in limits.
     */
    public Config toBuilder() {
        return new Builder()
                .copyFrom(this)
                .setLimits(LimitScope.DEFAULT)
                .build();
    }

    public String getTitle() {
        return title;
    }

    public ConfigOptions getOptions() {
        return options;
    }

    public Range getRange() {
        return range;
    }

    /**
     * Copies every field through copyFrom, then lets setRange override the range. The order
     * matters: a setRange call placed before copyFrom would be overwritten by the copied range.
     */
    public Config withRange(Range range) {
        return new Builder()
                .copyFrom(this)
                .setRange(range)
                .build();
    }

    public TokenSet getRegistry() {
        return registry;
    }

    public Area getScope() {
        return scope;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public LimitScope getLimits() {
        return limits;
    }

    /**
     * Mutable collector for Config fields. Each setter assigns one field and returns this for
     * chaining. build can run any number of times, and each call makes a new Config from the
     * current values.
     */
    public static class Builder {
        private TokenSet registry;
        private LimitScope limits;
        private ConfigOptions options;
        private ConfigCodec codec;
        private String subtitle;
        private Range range;
        private String title;
        private Area scope;
        private List<Entry> entries;

        public static List getEntries(
                Builder b) {
            return b.entries;
        }

        public static Area getScope(
                Builder b) {
            return b.scope;
        }

        public static Range getRange(
                Builder b) {
            return b.range;
        }

        public static String getTitle(
                Builder b) {
            return b.title;
        }

        public static TokenSet getRegistry(
                Builder b) {
            return b.registry;
        }

        public static ConfigOptions getOptions(
                Builder b) {
            return b.options;
        }

        public static LimitScope getLimits(
                Builder b) {
            return b.limits;
        }

        public static ConfigCodec getCodec(
                Builder b) {
            return b.codec;
        }

        public static String getSubtitle(
                Builder b) {
            return b.subtitle;
        }

        public Builder setScope(Area scope) {
            this.scope = scope;
            return this;
        }

        public Builder setRegistry(TokenSet registry) {
            this.registry = registry;
            return this;
        }

        public Config build() {
            return new Config(this);
        }

        public Builder setLimits(LimitScope limits) {
            this.limits = limits;
            return this;
        }

        public Builder setEntries(List<Entry> entries) {
            this.entries = entries;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRange(Range range) {
            this.range = range;
            return this;
        }

        public Builder setOptions(ConfigOptions options) {
            this.options = options;
            return this;
        }

        public Builder setCodec(ConfigCodec codec) {
            this.codec = codec;
            return this;
        }

        /**
         * Assigns every field from other by reference and replaces whatever this Builder held.
         * Call it before any setter meant to override a copied value.
         */
        public Builder copyFrom(Config other) {
            setOptions(Config.getOptions(other));
            setScope(Config.getScope(other));
            setCodec(Config.getCodec(other));
            setRange(Config.getRange(other));
            setRegistry(Config.getRegistry(other));
            setEntries(Config.getEntries(other));
            setSubtitle(Config.getSubtitle(other));
            setTitle(Config.getTitle(other));
            setLimits(Config.getLimits(other));
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }
    }

}
