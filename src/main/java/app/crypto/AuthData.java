/*
 * Holds an authentication value with its type and timestamp, and exposes them to Jackson under the
 * JSON properties authType, auth and authTimestamp.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

public class AuthData {
   private final AuthType authType;
   private final char[] auth;
   private final Date authTimestamp;

   public AuthData(AuthType authType, char[] auth, Date authTimestamp) {
      this.authType = authType;
      this.auth = ByteArrays.copyChars(auth);
      // Keeps its own Date built from the millisecond value, so later changes to the caller's Date
      // don't reach this object; a null timestamp throws NullPointerException.
      this.authTimestamp = new Date(authTimestamp.getTime());
   }

   @JsonProperty("authTimestamp")
   public Date getAuthTimestamp() {
      return new Date(this.authTimestamp.getTime());
   }

   @JsonProperty("authType")
   public AuthType getAuthType() {
      return authType;
   }

   @JsonProperty("auth")
   public char[] getAuth() {
      return ByteArrays.copyChars(auth);
   }
}
