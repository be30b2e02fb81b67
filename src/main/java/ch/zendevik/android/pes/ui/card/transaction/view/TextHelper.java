/*
 * Groups static String helpers that take text and return text, all native and loaded from mfjava;
 * the three-argument one is private.
 */
package ch.zendevik.android.pes.ui.card.transaction.view;

/**
 * Provides String helper methods
 */
public class TextHelper {

  private static final String TAG = "b";

  static {
    System.loadLibrary("mfjava");
  }

  public static native String a(String text);

  private static native String a(String text, String first, String second);

  public static native String b(String text);
}
