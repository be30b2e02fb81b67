package app.crypto;

import java.util.List;

public class ErrorInfo {
    private final String name;
    private final String code;
    private final Maybe<String> message;
    private final List<Entry> entries;

    public ErrorInfo(Builder builder) {
        name = builder.name;
        code = builder.code;
        message = builder.message;
        entries = builder.entries;
    } 

    public String getCode() {
        return code;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public Maybe<String> getMessage() {
        return message;
    }
    
    public String getName() {
        return name;
    }
    
    public static final class Builder {
        private String name;
        private String code;
        private List<Entry> entries;
        private Maybe<String> message = Maybe.empty();

        public Builder() {}

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public Builder setEntries(List<Entry> entries) {
            this.entries = entries;
            return this;
        } 
        public ErrorInfo build() {
            return new ErrorInfo(this);
        }
        
        public Builder setMessage(String message) {
            this.message = Maybe.ofNullable(message);
            return this;
        }
        
        public Builder setName(String name) {
            this.name = name;
            return this;
        }
    }
    
}
