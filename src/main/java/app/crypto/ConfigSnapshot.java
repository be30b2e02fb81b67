package app.crypto;

/**
 * A component's configuration as read from its record: enabled flag, label, tags and expiry.
 */
public class ConfigSnapshot {
    private final boolean enabled;
    private final String label;
    private final Maybe tags;
    private final Long expiresAt;

    private ConfigSnapshot(Builder builder) {
        this.enabled = builder.enabled;
        this.label = builder.label;
        this.tags = builder.tags;
        this.expiresAt = builder.expiresAt;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getLabel() {
        return label;
    }

    public Maybe getTags() {
        return tags;
    }

    public Long getExpiresAt() {
        return expiresAt;
    }

    public static final class Builder {
        private boolean enabled;
        private String label;
        private Maybe tags = Maybe.empty();
        private Long expiresAt;

        public Builder setEnabled(Boolean enabled) {
            this.enabled = Boolean.TRUE.equals(enabled);
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setTags(Maybe tags) {
            this.tags = tags;
            return this;
        }

        public Builder setExpiresAt(Long expiresAt) {
            this.expiresAt = expiresAt;
            return this;
        }

        public ConfigSnapshot build() {
            return new ConfigSnapshot(this);
        }
    }
}
