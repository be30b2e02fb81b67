package app.crypto;

import java.io.IOException;

/** Wrapper for boolean values that can be converted to/from objects.
  * The representation is exactly 1 byte: 0 = false, otherwise true.
  */
public class PackedBoolean extends SerialValue {

  /* Shared encodings; set before the shared instances below are built. */
  private final static byte[] trueEncoding = {(byte) 255};
  private final static byte[] falseEncoding = {(byte) 0};

  /* Shared instances. */
  public final static PackedBoolean FALSE = new PackedBoolean(false);
  public final static PackedBoolean TRUE = new PackedBoolean(true);

  /* The encoding. */
  private final byte[] encoding;

  /** Regular constructor.
    * 
    * @param value is true or false.
    */
  public PackedBoolean(boolean value) {
    encoding = (value ? trueEncoding : falseEncoding);
  }
  
  
  /** Constructor for byte array.
    * 
    * @param value is the value.
    */
  public PackedBoolean(byte[] value) {

    /* Check the length. */
    if (value.length != 1) {
      throw new IllegalArgumentException(StringTable.decodeText("", '_', '\u0002'));
    }
    
    if (value[0] == 0) encoding = falseEncoding;
    else if ((value[0] & 0xff) == 255) encoding = trueEncoding;
    else encoding = ByteArrays2.copyBytes(value);
  }
  
  
  /** Convert a serialized value to a Boolean.
    * 
    * @param value is the value to decode.
    * 
    * @return the value.
    */
  public static PackedBoolean decode(byte[] value) {
    
    /* Check the length. */
    if (value.length != 1) {
      throw new IllegalArgumentException(StringTable.decodeText("", '}', '\u0005'));
    }
    
    if (value[0] == 0) {
      return FALSE;
    }
    
    if ((value[0] & 0xff) == 255) {
      return TRUE;
    }
    
    return new PackedBoolean(value);
  }

  
  /** Convert a primitive boolean to a known instance.
    * 
    * @param value is the boolean value.
    * 
    * @return the object.
    */
  public static PackedBoolean ofBoolean(boolean value) {
    if (value) {
      return TRUE;
    }
    else {
      return FALSE;
    }
  }

  public static int zero6() {
    return 0;
  }

  public static int fortyEight() {
    return (0xbf - 143);
  }

  
  /** Read an object from a stream.
    * If strict is on or the head is already a packed boolean,
    * the head is converted; otherwise its bytes are decoded.
    * 
    * @param in is the node to read from.
    * @param strict is true if the result must be an instance.
    * 
    * @return the new object.
    */
  public static PackedBoolean readFrom(BaseNode in, boolean strict) {

    /* Read the head. */
    SerialValue head = in.unwrapHeader();

    /* If the head says it is a Boolean or if strict is on, do a conversion. */
    if (strict || (head instanceof PackedBoolean))
      return fromObject(head);

    /* Otherwise, decode the body. */
    byte[] body = ((ByteArrayMessage) head).getBytes();
    return decode(body);
  }
  
  public static int two7() {
    return 2;
  }

  
  /** Convert an object to a packed boolean.  If the object is null,
    * the result is null.
    * 
    * @param object is the object to copy.
    * 
    * @return the packed boolean.
    */
  public static PackedBoolean fromObject(Object object) {
    if (object == null) return null;
    else if (object instanceof PackedBoolean) return (PackedBoolean) object;
    else if (object instanceof byte[]) {
      try {
        return (PackedBoolean) deserialize((byte[]) object);
      }
      catch (IOException cannot) {
        throw new IllegalArgumentException(StringTable.decodeText("", '\u0002', '\0') + cannot.getMessage());
      }
    }
    else {
      throw new IllegalArgumentException(StringTable.decodeText("", 'J', '\0') + object.getClass().getName());
    }
  }

  
  public static int one8() {
    return 1;
  }

  
  /** Convert an "int" to a known instance.
    * 
    * @param value is the "int" value.
    * 
    * @return the object.
    */
  public static PackedBoolean fromInt(int value) {
    if (value != 0) {
      return TRUE;
    }
    else {
      return FALSE;
    }
  }

  
  /* A packed boolean never reports itself as complete. */
  @Override
  public boolean isComplete() {
    return false;
  }

  
  /** Convert this packed boolean to a stream.
    * 
    * @param out is the stream to write to.
    * 
    * @throws IOException if the write fails.
    */
  @Override
  public void writeTo(StreamEncoder out) throws IOException {
    out.writeCountedBytes(1, encoding);
  }

  
  /** Check if two packed booleans are the same.
    * 
    * @param other is the object to compare.
    * 
    * @return true if the other is the same.
    */
  @Override
  public boolean sameAs(SerialValue other) {
    if (!(other instanceof PackedBoolean))
      return false;
    
    /* Determine if the two elements are the same. */
    int v1 = encoding[0];
    int v2 = ((PackedBoolean) other).encoding[0];
    return (v1 == v2);
  }

  
  /* Get the size. */
  @Override
  public int size() {
    return (0x0c - 9);
  }

  
  /** Convert this object to a flag value.
    * 
    * @return the flag.
    */
  public boolean booleanValue() {
    return encoding[0] != 0;
  }

  
  /* Compute the hashcode. */
  @Override
  public int hashCode() {
    return encoding[0];
  }

  
  /** Convert this object to a string.
    * 
    * @return the string.
    */
  @Override
  public String toString() {
    if (encoding[0] != 0) {
      return StringTable.decodeText("", '\u0004', '\u0004');
    }
    return StringTable.decodeText("", '\u0090', '\u0001');
  }
}
