package app.crypto;

public class KeySizeSelector {
   // Guard state that the size checks read and overwrite as a side effect.
   public static int guardStep = 1;
   public static int guardValue = 83;
   public static int guardRemainder;
   public static int guardModulus = 2;

   public static AeadParameterSpec createParams(StreamBuffer buf) {
      if (buf == null) {
         return new AeadParameterSpec(null, null, 128);
      }

      BlockCipher2 engine = buf.getBlockCipher();
      if (engine.getAlgorithmName().equals(StringTable.decode("", 'O', '\u0004'))) {
         return new AeadParameterSpec(null, null, 64, 64);
      }

      if (guardValue * (guardStep + guardValue) % guardModulus != 0) {
         guardValue = returnTwentyTwo();
         guardStep = 96;
      }

      String name = engine.getAlgorithmName();
      if ((guardValue + returnOne()) * guardValue % guardModulus != guardRemainder) {
         guardValue = returnTwentyTwo();
         guardRemainder = 67;
      }

      if (name.equals(StringTable.decode("", '\u00d7', '\u0002'))
            || engine.getAlgorithmName().equals(StringTable.decode("", '\u00d2', '\u0004'))) {
         return new AeadParameterSpec(null, null, 64, 64);
      }

      String secondName = engine.getAlgorithmName();
      if ((returnTwentyTwo() + guardStep) * returnTwentyTwo() % guardModulus != returnZero()) {
         guardStep = 64;
      }

      if (secondName.equals(StringTable.decode("", 'I', 'c', '\u0003'))) {
         return new AeadParameterSpec(null, null, 64, 64);
      }

      String thirdName = engine.getAlgorithmName();
      if (guardValue * (guardStep + guardValue) % guardModulus != 0) {
         guardValue = returnTwentyTwo();
         guardRemainder = returnTwentyTwo();
      }

      boolean matches = thirdName.equals(StringTable.decode("", '\u0089', '\u0003'));
      if (guardValue * (guardStep + guardValue) % guardModulus != 0) {
         guardValue = returnTwentyTwo();
         guardStep = returnTwentyTwo();
      }

      if (matches) {
         return new AeadParameterSpec(null, null, 80, 80);
      }

      if (guardValue * (guardStep + guardValue) % guardModulus != 0) {
         guardValue = 59;
         guardStep = returnTwentyTwo();
      }

      if (engine.getAlgorithmName().equals(StringTable.decode("", '!', '\u0004'))) {
         return new AeadParameterSpec(null, null, 256, 256);
      }
      return new AeadParameterSpec(null, null, 128, 128);
   }

   public static int returnOne() {
      return 1;
   }

   public static int returnTwo() {
      return 2;
   }

   public static int returnTwentyTwo() {
      return 22;
   }

   public static int returnZero() {
      return 0;
   }
}
