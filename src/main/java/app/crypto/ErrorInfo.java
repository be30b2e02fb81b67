/*
 * Holds an error's name, numeric code, reason, optional message and entry list; instances come
 * from the Builder or from JSON, where only reason and code are bound.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * json error info.
 */
public class ErrorInfo {
    private final String name;
    private int code;
    private String reason;
    private final Maybe<String> message;
    private final List<Entry> entries;

    /**
     * Copies name, code, message and entries from the builder; reason is not part of the builder
     * and stays null on this path.
     */
    public ErrorInfo(Builder builder) {
        name = builder.name;
        code = builder.code;
        message = builder.message;
        entries = builder.entries;
    } 

  /**
   * creates a new error info.
   * @param reason for error.
   * @param code error code.
   */
  @JsonCreator
  public ErrorInfo(
      @JsonProperty("reason") String reason,
      @JsonProperty("code") int code) {
    // Delegates through an otherwise empty builder, so JSON-created instances have a null name and
    // entries and an empty message before reason is set.
    this(new Builder().setCode(code));
    this.reason = reason;
  }

  /**
   * error reason.
   * @return reason
   */
  public String getReason() {
    return reason;
  }

  /**
   * error code.
   * @return code
   */
  public int getCode() {
    return code;
  }

  /**
   * Sets code.
   * @param code error code.
   */
  public void setCode(int code) {
    // Code is the only field with a setter, so it can change after construction.
    this.code = code;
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
        private int code;
        private List<Entry> entries;
        /**
         * Starts empty, and setMessage wraps its argument with ofNullable, so passing null also
         * leaves an empty Maybe rather than null.
         */
        private Maybe<String> message = Maybe.empty();

        public Builder() {}

        public Builder setCode(int code) {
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
