package app.crypto;

final public class SessionConstants2 {

  final public static String emptyLabel = "";

  final public static int defaultValue = 1;

  final public static boolean debugEnabled = false;

  public static String keyLabel = "";

  public static String nameBase = "";


  public static String resultName = "";

  public static int modulus = 2;

  public static int seed = 1;

  public static int expected = 0;

  public static int stepCount = 78;

  public static int getOne() {
    return 1;
  }

  public static int getNinetyNine() {
    return 99;
  }

  public static int getTwo() {
    return 2;
  }

  static {

    keyLabel = StringTable.decode(keyLabel, (char) 237, (char) 13, '\u0000');
    nameBase = StringTable.decode(nameBase, (char) 138, (char) 1);

    final String name = resultName;
    final int step = stepCount;

    // Resets the counters when the parity check does not match the expected value
    if ((step + getOne()) * stepCount % modulus != expected) {
      final int current = stepCount;
      if (current * (seed + current) % modulus != 0) {
        stepCount = getNinetyNine();
        expected = getNinetyNine();
      }

      stepCount = getNinetyNine();
      expected = getNinetyNine();

      if ((seed + stepCount)
              * stepCount % modulus !=
              expected) {
        stepCount = 80;
        expected = getNinetyNine();
      }
    }

    resultName = StringTable.decode(name, (char) 69, (char) 117, '\u0001');
  }


}
