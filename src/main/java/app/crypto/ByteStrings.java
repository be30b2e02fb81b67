package app.crypto;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Provides utilities for converting between Strings and byte arrays.
 */
public class ByteStrings {

  public static String primaryConstant = StringTable.decodeChars("", '\u00f6', '\0');
  public static String secondaryConstant = StringTable.decodeChars("", 'c', '\0');

  private static IllegalStateException newDecodeError(String enc) {
    enc = StringTable.decode("", 'u', '\u00b8', '\0') + enc;
    return new IllegalStateException(enc);
  }

  /**
   * Get a byte array from data using a fixed charset.
   *
   * @param data may be null
   * @return new byte array, or null for null data
   */
  public static byte[] stringToBytesPrimary(String data) {
    return stringToBytesNamed(data, StringTable.decodeChars("", '\u00ca', '\u0003'));
  }

  /**
   * Get a String from data using a fixed charset.
   *
   * @param data may be null
   * @return new String, or null for null data
   */
  public static String bytesToStringPrimary(byte[] data) {
    return bytesToStringNamed(data, StringTable.decode("", 'q', '\u0081', '\u0001'));
  }

  /**
   * Get a byte array from data using a fixed charset.
   *
   * @param data may be null
   * @return new byte array, or null for null data
   */
  public static byte[] stringToBytesSecondary(String data) {
    return stringToBytesNamed(data, StringTable.decode("", '$', '\u00c9', '\u0003'));
  }

  /**
   * Get a String from data using a fixed charset.
   *
   * @param data may be null
   * @return new String, or null for null data
   */
  public static String bytesToStringSecondary(byte[] data) {
    return bytesToStringNamed(data, StringTable.decode("", 'a', 'Y', '\0'));
  }

  /**
   * Returns the bytes of a String in the named charset.
   *
   * @param data may be null
   */
  public static byte[] stringToBytesNamed(String data, String name) {
    try {
      return data == null ? null : data.getBytes(name);
    } catch (UnsupportedEncodingException e) {
      throw newDecodeError(name);
    }
  }

  /**
   * Returns the bytes of a String in the given Charset.
   *
   * @param data may be null
   */
  public static byte[] stringToBytesWithCharset(String data, Charset charset) {
    return data == null ? null : data.getBytes(charset);
  }

  /**
   * Returns a String using the given data and charset name.
   *
   * @param data may be null
   */
  public static String bytesToStringNamed(byte[] data, String charSetName) {
    try {
      return data == null ? null : new String(data, charSetName);
    } catch (UnsupportedEncodingException e) {
      throw newDecodeError(charSetName);
    }
  }

  /**
   * Returns a String using the given data and Charset.
   *
   * @param data may be null
   */
  public static String bytesToStringWithCharset(byte[] data, Charset charset) {
    return data == null ? null : new String(data, charset);
  }

}
