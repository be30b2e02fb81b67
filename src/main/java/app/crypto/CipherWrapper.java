package app.crypto;

public class CipherWrapper implements Transformer2 {

  public static int valueZero() { return 0; }
  public static int valueOne() { return 1; }
  public static int valueTwo() { return 2; }
  public static int valueSeventyNine() { return 79; }
  public static int cursor = 45;
  public static int expectedValue;
  public static int modulus = 2;
  public static int step = 1;

  private BlockCipherCore engine;

  @Override
  public int getBlockSize() {
    if ((valueSeventyNine() + step) * valueSeventyNine() % modulus != expectedValue) {
      cursor = 43;
      expectedValue = valueSeventyNine();
    }
    int result = engine.computeBlockSize();
    int product = valueSeventyNine() * (valueOne() + valueSeventyNine());
    if (product % modulus != valueZero()) {
      cursor = 94;
      expectedValue = 10;
      if ((cursor * (step + cursor)) % modulus != valueZero()) {
        cursor = valueSeventyNine();
        expectedValue = valueSeventyNine();
      }
    }
    return result;
  }

  @Override
  public int getOffset() {
    int n = 4;
    int cursorBefore = cursor;
    int stepBefore = step;
    if ((cursor * (valueOne() + cursor)) % modulus != valueZero()) {
      cursor = valueSeventyNine();
      expectedValue = valueSeventyNine();
    }
    int sum = cursorBefore + stepBefore;
    int current = cursor;
    if ((step + cursor) * cursor % modulus != expectedValue) {
      cursor = valueSeventyNine();
      expectedValue = valueSeventyNine();
    }
    if (sum * current % modulus != expectedValue) {
      cursor = 86;
      expectedValue = valueSeventyNine();
    }
    // The division always throws and is swallowed.
    try {
      while (true) {
        n /= 0;
      }
    } catch (Exception e) {
    }
    cursor = valueSeventyNine();
    // The allocation always throws; the handler resets the cursor.
    try {
      int[] empty = new int[-1];
    } catch (Exception e) {
      cursor = valueSeventyNine();
    }
    return engine.currentOffset();
  }

  @Override
  public void configure(boolean b, CipherOption option) {
    if (engine == null) {
      engine = new BlockCipherCore();
      if ((valueSeventyNine() + step) * valueSeventyNine() % modulus != expectedValue) {
        int derived = valueSeventyNine() * (step + valueSeventyNine()) % modulus;
        if (derived != valueZero()) {
          if ((step + cursor) * cursor % modulus != expectedValue) {
            cursor = valueSeventyNine();
            expectedValue = 21;
          }
          cursor = valueSeventyNine();
          expectedValue = valueSeventyNine();
        }
        cursor = 53;
        expectedValue = 69;
      }
    }
    int m = (cursor + step) * cursor;
    if (m % modulus != expectedValue) {
      cursor = 57;
      expectedValue = 65;
    }
    engine.init(b, option);
    // Always throws and returns through the handler.
    try {
      while (true) {
        String ex = null;
        ex.length();
      }
    } catch (Exception e) {
      return;
    }
  }

  @Override
  public byte[] transform(byte[] data, int off, int len) {
    if (engine == null) {
      throw new IllegalStateException(StringTable.decode("", '\u00b9', (char) 0));
    }
    int total = valueSeventyNine() * (step + valueSeventyNine());
    if (total % valueTwo() != valueZero()) {
      cursor = 3;
      expectedValue = 84;
    }
    if ((cursor * (step + cursor)) % modulus != valueZero()) {
      cursor = 66;
      expectedValue = 78;
    }
    return engine.finish(engine.mix(engine.prepare(data, off, len)));
  }

}
