package ch.zendevik.android.fidolib.asm.tlv;

/**
 * <b>Tlv data element class.</b>
 */
public class TlvElement {
  /**
   * Logging tag.
   */
  private static final String TAG = "c";
  /**
   * Hexadecimal digit characters.
   */
  private static final char[] HEX_DIGITS;
  /**
   * Lookup table from ASCII character to hexadecimal digit value.
   */
  private static final byte[] HEX_VALUES;

  static {
    System.loadLibrary("mfjava");
    HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    HEX_VALUES = new byte[128];
    // digits map to 0.., upper and lower case letters map to 10..
    for (int i = 0; i < 10; i++) {
      // The offsets 48, 65 and 97 are the ASCII codes of '0', 'A' and 'a', so 'B' (66) maps to 11.
      // Indices the loop never writes stay 0.
      HEX_VALUES[i + 48] = (byte) i;
      final byte letterValue = (byte) (i + 10);
      HEX_VALUES[i + 65] = letterValue;
      HEX_VALUES[i + 97] = letterValue;
    }
  }

  /**
   * tag.
   */
  private TlvTag tag;
  /**
   * byte array value.
   */
  private byte[] value;
  /**
   * length.
   */
  private int length;

  /**
   * <b>Constructor.</b>
   *
   * @param theTag
   *     {@link TlvTag}
   * @param theValue
   *     as byte array
   */
  TlvElement(final TlvTag theTag, final byte[] theValue) {
    tag = theTag;
    value = theValue;
    // Length is read once from the array, so a null value throws NullPointerException here.
    length = value.length;
  }

  /**
   * <b>Length encoder.</b>
   *
   * @param size
   *     size in Bytes
   * @return encoded length
   */
  private native byte[] a(short size);

  /**
   * <b>Encoding function.</b>
   *
   * @return the encoded byte array
   */
  public native byte[] a();

  /**
   * <b>Convert a given byte[] into a String.</b>
   *
   * @param b
   *     to convert byte[]
   * @return the converted String
   */
  public native static String a(final byte[] b);
}
