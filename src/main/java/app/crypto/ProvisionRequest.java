/*
 * Mutable JSON message with hint, type, payload and id properties that Jackson fills through the
 * setters and writes through the getters; each field stays null until it is set.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ProvisionRequest {
   /**
    * Field and accessor annotations give the same names, so Jackson joins them into one property
    * each instead of two.
    */
   @JsonProperty("hint")
   private String hint;
   @JsonProperty("type")
   private RequestType type;
   @JsonProperty("payload")
   private PlatformRequest payload;
   @JsonProperty("id")
   private String id;

   @JsonProperty("payload")
   public void setPayload(PlatformRequest payload) {
      this.payload = payload;
   }

   @JsonProperty("payload")
   public PlatformRequest getPayload() {
      return payload;
   }

   @JsonProperty("hint")
   public void setHint(String hint) {
      this.hint = hint;
   }

   @JsonProperty("hint")
   public String getHint() {
      return hint;
   }

   @JsonProperty("id")
   public void setId(String id) {
      this.id = id;
   }

   @JsonProperty("id")
   public String getId() {
      return id;
   }

   @JsonProperty("type")
   public RequestType getType() {
      return type;
   }

   @JsonProperty("type")
   public void setType(RequestType type) {
      this.type = type;
   }
}
