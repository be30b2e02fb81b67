package ch.zendevik.android.ui.benefit;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Runnable used by BenefitFormatter on a layout and its two text views.
 */
final class BenefitFormatterRunnable implements Runnable {

  /**
   * References are kept until run is called, so the views stay reachable while the runnable is
   * pending.
   */
  final RelativeLayout layout;

  final TextView titleView;

  final TextView valueView;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * The layout and both text views are stored as given.
   */
  BenefitFormatterRunnable(RelativeLayout layout, TextView titleView, TextView valueView) {
    this.layout = layout;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  public native void run();
}
