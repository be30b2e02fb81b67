/*
 * Holds a key and an IV as raw byte arrays behind the CipherParams type. The constructor stores
 * them and the two getters return them. Each getter first runs arithmetic checks on the shared
 * static guard fields, which may overwrite those fields but never change what is returned.
 */
package app.crypto;

public class KeyIvSpec implements CipherParams {
   public byte[] key;
   public byte[] iv;
   // Guard state that the accessors read and overwrite as a side effect.
   public static int guardRemainder;
   /**
    * With the default values each check computes n*(n+1) mod 2, and this is 0 because one of two
    * consecutive integers is even.
    */
   public static int guardModulus = 2;
   public static int guardValue = 24;
   public static int guardStep = 1;

   /**
    * Keeps the caller's arrays by reference, so later changes to them show through the getters.
    */
   public KeyIvSpec(byte[] key, byte[] iv) {
      this.key = key;
      this.iv = iv;
   }

   public byte[] getKey() {
      if (guardValue * (guardStep + guardValue) % guardModulus != 0) {
         guardValue = 99;
         guardRemainder = returnTwentyFour();
      }

      int product = (guardValue + guardStep) * guardValue;
      int expected = guardRemainder;
      if ((guardValue + returnOne()) * guardValue % guardModulus != returnZero()) {
         guardValue = returnTwentyFour();
         guardRemainder = returnTwentyFour();
      }

      // With the defaults, product is 24*25 = 600 and expected is 0, so 600 % 2 matches and the
      // block is skipped.
      if (product % guardModulus != expected) {
         guardValue = 28;
         guardRemainder = returnTwentyFour();
      }

      if (guardValue * (returnOne() + guardValue) % guardModulus != 0) {
         guardValue = returnTwentyFour();
         guardRemainder = 62;
      }

      // Hands out the stored array itself, so callers can alter the held key.
      return this.key;
   }

   public byte[] getIv() {
      // Compares against guardRemainder instead of 0, so the branch stays quiet only while
      // guardRemainder is 0.
      if (guardValue * (guardStep + guardValue) % guardModulus != guardRemainder) {
         guardValue = 6;
         guardRemainder = returnTwentyFour();
      }

      return this.iv;
   }

   public static int returnOne() {
      return 1;
   }

   public static int returnZero() {
      return 0;
   }

   public static int returnTwentyFour() {
      return 24;
   }
}
