/*
 * Static-only helper with no fields; its four overloads take frame bytes with a size, an Activity
 * or a Context, and all are native.
 */
package ch.zendevik.android.efinancelib.scanner;

import android.app.Activity;
import android.content.Context;

/**
 * Utility class
 */
public class ScannerHelper {
  static {
    System.loadLibrary("mfjava");
  }

  public static native byte[] a(byte[] frameData, int width, int height);

  public static native void a(Activity activity);

  public static native boolean a(Context context);

  public static native void b(Activity activity);
}
