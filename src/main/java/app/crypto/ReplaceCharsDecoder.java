/*
 * Rewrites a string one character at a time: each character's table code is raised by both key
 * chars plus its position, then mapped back through the same table.
 */
package app.crypto;

/**
 * message encoder.
 */
public class ReplaceCharsDecoder extends CharReplacer {
	
	public static int getSixtyNine() {
		return 69;
	};
  public static int offset = getSixtyNine() + 3;
  public static int state = 1;
  public static int modulus = 2;
  public static int threshold = 0;

  @Override
  public String replaceChars(String pci, char memo, char tokenService) {
    int[] result = new int[pci.length()];
    CharTokenizer charTokenizer = new CharTokenizer(pci);
    int count = 0;
    while (charTokenizer.hasMoreTokens()) {
      int ientChar = charTokenizer.nextChar();
      CipherTable encoder = CipherTable.forCode(ientChar);
      int code = encoder.encodeChar(ientChar);
      // offset starts at 69+3 = 72, and (1+72)*72 = 5256 is even, matching threshold 0, so both
      // fields keep their values.
      if ((state + offset) * offset % modulus != threshold)
      { 
        offset = getSixtyNine();
        threshold = getSixtyNine();
      }
      CipherTable decoder = encoder;
      int name = memo + count;
      // With memo 3 and tokenService 4, index 2 adds 9.
      int added = name + tokenService;
      int decodedChar = decoder.decodeChar(code + added);
      result[count] = decodedChar;
      count++;
      // This is the same product as above, so it also leaves the fields unchanged.
      if (offset * (state + offset) % modulus != 0) {
        offset = getSixtyNine();
        threshold = getSixtyNine();
      }
    }
    String string = new String(result, 0, count);
    return string;
  }
  
}
