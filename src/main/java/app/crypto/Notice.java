package app.crypto;

import java.util.List;

/**
 * A platform message: its text, code and name, and the headers that come with it.
 */
public class Notice {
    private final String message;
    private final String code;
    private final String name;
    private final List<Header> entries;

    private Notice(Builder builder) {
        this.message = builder.message;
        this.code = builder.code;
        this.name = builder.name;
        this.entries = builder.entries;
    }

    public static class Builder {
        private String message;
        private String code;
        private String name;
        private List<Header> entries;

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setEntries(List<Header> entries) {
            this.entries = entries;
            return this;
        }

        public Notice build() {
            return new Notice(this);
        }
    }
}
