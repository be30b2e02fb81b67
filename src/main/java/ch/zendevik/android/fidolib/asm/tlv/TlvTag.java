/*
 * Lists the two-byte tags that mark each element of the UAF TLV encoding, with each tag fixed when
 * its constant is created. getValue returns the stored array itself, not a copy, so callers must
 * not write into it or they change the tag for every later use.
 */
package ch.zendevik.android.fidolib.asm.tlv;

/**
 * <b>FIDO asm tlv tag.</b>
 */
public enum TlvTag {
  /**
   * Each tag is two bytes; the constants whose second byte is 0x3E name elements that wrap other
   * elements, and the 0x2E ones name plain values.
   */
  TAG_REG_ASSERTION(new byte[] {0x01, 0x3E}),
  TAG_AUTH_ASSERTION(new byte[] {0x02, 0x3E}),
  TAG_KRD(new byte[] {0x03, 0x3E}),
  TAG_AAID(new byte[] {0x0B, 0x2E}),
  TAG_ASSERTION_INFO(new byte[] {0x0E, 0x2E}),
  TAG_FC_HASH(new byte[] {0x0A, 0x2E}),
  TAG_KEY_ID(new byte[] {0x09, 0x2E}),
  TAG_COUNTERS(new byte[] {0x0D, 0x2E}),
  TAG_PUBLIC_KEY(new byte[] {0x0C, 0x2E}),
  TAG_ATT_BASIC_SURROGATE(new byte[] {0x08, 0x3E}),
  TAG_SIGNATURE(new byte[] {0x06, 0x2E}),
  TAG_AUTHENTICATOR_NONCE(new byte[] {0x0F, 0x2E}),
  TAG_TRANSACTION_CONTENT_HASH(new byte[] {0x10, 0x2E}),
  TAG_SIGNED_DATA(new byte[] {0x04, 0x3E});

  /**
   * bytes.
   */
  private final byte[] value;

  /**
   * <b>Tag with byte value.</b>
   *
   * @param b
   *     tag
   */
  TlvTag(final byte[] b) {
    value = b;
  }

  /**
   * <b>Getter.</b>
   *
   * @return the bytes
   */
  public byte[] getValue() {
    return value;
  }
}
