/*
 * Rewrites a string one character at a time: each character's table code is lowered by three times
 * the key char plus its position, then mapped back through the same table.
 */
package app.crypto;

/**
 * message encoder.
 */
public class ModularEncoder extends CharEncoder {
  public static int getFifteen() {
    return 15;
  };

  public static int modulus = 2;
  public static int threshold = 58;
  public static int state = 1;

  @Override
  public String encodeChar(String id, char date) {
    // With state 1, 15*16 = 240 is even, so state stays 1.
    if (getFifteen() * (ModularEncoder.state + getFifteen()) % modulus != getFifteen()-getFifteen()) 
    	 ModularEncoder.state = getFifteen();

    int[] result = new int[id.length()];
    CharTokenizer charTokenizer = new CharTokenizer(id);
    int count = 0;
    for (; charTokenizer.hasMoreTokens(); count++) {
      int item = charTokenizer.nextChar();
      CipherTable encoder = CipherTable.forCode(item);
      int itemCode = encoder.encodeChar(item);
      CipherTable decoder = encoder;
      // With date value 10, index 4 subtracts 34.
      int shiftedItemCode = itemCode - (date + date + date + count);
      result[count] = decoder.decodeChar(shiftedItemCode);
    }
    return new String(result, 0, count);
  }
  
}
