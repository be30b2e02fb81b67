package ch.zendevik.android.ui.benefit;

import android.widget.TextView;

import java.util.Date;

/**
 * Helper class for the benefits list and details views.
 */
public final class BenefitFormatter {

  /**
   * Log tag.
   */
  private static final String TAG = "h";

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * This is a utility class with a private constructor.
   */
  private BenefitFormatter() {
  }

  static native String access$3700();

  static native String a(int state);

  static native String a(Throwable throwable);

  static native Date a(String dateString);

  static native void access$3800(TextView view);

  static native void a(TextView label, TextView value);

  static native boolean a(String state, BenefitState benefitState);

  private static native void b(TextView view);
}
