package app.crypto;

public class Endpoint {

    private final String label;
    private final String token;
    private final String host;
    private final String query;
    private final Mode type;
    private final String user;
    private final String path;

    /**
     * Only Builder.build() reaches this constructor. Each field is copied from the builder at that
     * moment, so later changes to the builder do not affect an Endpoint that was already built.
     */
    private Endpoint(Builder builder) {
        host = Builder.getHost(builder);
        type = Builder.getType(builder);
        path = Builder.getPath(builder);
        query = Builder.getQuery(builder);
        user = Builder.getUserOf(builder);
        token = Builder.getToken(builder);
        label = Builder.getLabel(builder);
    }

    public String getLabel() {
        return label;
    }

    public String getToken() {
        return token;
    }

    public String getHost() {
        return host;
    }

    public String getQuery() {
        return query;
    }

    public Mode getType() {
        return type;
    }

    public String getUser() {
        return user;
    }

    public String getPath() {
        return path;
    }

    /**
     * Builder class for {@code Endpoint} instances.
     */
    public static class Builder {
        private String host;
        private Mode type;
        private String query;
        private String user;
        private String path;
        private String token;
        private String label;

        /**
         * These static accessors are public, so any code holding a builder can read its current
         * values before build() is called.
         */
        public static String getToken(Builder builder) {
            return builder.token;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public static String getHost(Builder builder) {
            return builder.host;
        }

        public static Mode getType(Builder builder) {
            return builder.type;
        }

        public static String getPath(Builder builder) {
            return builder.path;
        }

        public static String getQuery(Builder builder) {
            return builder.query;
        }

        public static String getUserOf(Builder builder) {
            return builder.user;
        }

        /**
         * Sets the value of the {@code label} property.
         *
         * @param value the label to set
         * @return the builder instance
         */
        public Builder withLabel(String value) {
            this.label = value;
            return this;
        }

        /**
         * Sets the value of the {@code host} property.
         *
         * @param uri the host to set
         * @return the builder instance
         */
        public Builder withHost(String uri) {
            this.host = uri;
            return this;
        }

        /**
         * Setters overwrite any earlier value and return this, so calls can be chained in any
         * order.
         */
        public Builder withToken(String token) {
            this.token = token;
            return this;
        }

        /**
         * Sets the value of the {@code query} property.
         *
         * @param params the query to set
         * @return the builder instance
         */
        public Builder withQuery(String params) {
            this.query = params;
            return this;
        }

        /**
         * Sets the value of the {@code user} property.
         *
         * @param user the user to set
         * @return the builder instance
         */
        public Builder withUser(String user) {
            this.user = user;
            return this;
        }

        /**
         * Sets the value of the {@code path} property.
         *
         * @param path the path to set
         * @return the builder instance
         */
        public Builder withPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Sets the value of the {@code type} property.
         *
         * @param type the type to set
         * @return the builder instance
         */
        public Builder withType(Mode type) {
            this.type = type;
            return this;
        }

        /**
         * Builds a new {@code Endpoint} instance with data from this builder.
         *
         * @return a {@code Endpoint} instance
         */
        public Endpoint build() {
            return new Endpoint(this);
        }
    }

    public static class Placeholder {
    }
}
