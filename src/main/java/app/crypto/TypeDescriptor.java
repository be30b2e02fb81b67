/*
 * Creates ByteEntry values. Its default parse wraps the raw bytes as a payload, so parse(bytes)
 * gives the same result as withPayload(bytes).
 */
package app.crypto;

public interface TypeDescriptor extends KeyRequest {

  @Override String name();

  ByteEntry withName(final String name);
  ByteEntry withBytes(final byte... value);
  ByteEntry withCode(final String code);
  ByteEntry withPayload(final byte... payload);
  ByteEntry withLength(final String value, int length);
  ByteEntry withTag(final String tag);

  @Override default BaseNode2 parse(final byte[] payload) {
    return withPayload(payload);
  }
}
