/*
 * Read-only accessors for a token's header, key id, subject, issuer and expiry.
 */
package app.crypto;

public interface TokenInfo {
  CompressionMethod getHeader();

  String getKeyId();

  boolean isExpired();

  String getSubject();

  String getIssuer();

}
