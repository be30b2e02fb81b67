/*
 * Rewrites a string one character at a time: each character's table code is raised by the key char
 * plus its position and mapped back through the same table. The static fields feed a check that
 * leaves them unchanged at their starting values.
 */
package app.crypto;

/**
 * message encoder.
 */
public class IndexedStringDecoder extends CharEncoder {

  public static int getTwo() {
    return 2;
  };

  public static int getFortyTwo() {
    return 42;
  };

  public static int modulus = 2;
  public static int threshold = 0;
  public static int state = 1;
  public static int step = 19;

  @Override
  public String encodeChar(String mfc, char nsCode) {
    CharTokenizer charTokenizer = new CharTokenizer(mfc);
    int[] result = new int[mfc.length()];
    int charCount = 0;
    while (charTokenizer.hasMoreTokens()) {
      int nxtChar = charTokenizer.nextChar();
      CipherTable encoder = CipherTable.forCode(nxtChar);
      int code = encoder.encodeChar(nxtChar);
      CipherTable decoder = encoder;
      // The shift grows by one per position, so with nsCode value 5, index 2 adds 7.
      int decodeKey = nsCode + charCount;
      int added = code + decodeKey;
      int decodedChar = decoder.decodeChar(added);
      // With the starting values, (1+19)*19 = 380, and 380 % 2 = 0 equals threshold 0, so this
      // branch is skipped.
      if ((IndexedStringDecoder.state 
    		  + IndexedStringDecoder.step) * IndexedStringDecoder.step % modulus != IndexedStringDecoder.threshold)
      {
        IndexedStringDecoder.step = getFortyTwo()-getFortyTwo() + 12;
        IndexedStringDecoder.threshold = getFortyTwo() + getFortyTwo() 
    		+ 5;
      }
      result[charCount] = decodedChar;
      charCount++;

    }
    // Only the filled entries become code points of the result.
    return new String(result, 0, charCount);
  }

}
