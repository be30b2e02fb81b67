/*
 * Dialog button listener holding any Activity, not only a scanner one; its onClick is native and
 * receives the dialog and the which value.
 */
package ch.zendevik.android.efinancelib.scanner;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Helper class
 *
 */
final class RationaleClickListener implements DialogInterface.OnClickListener {
  final Activity activity;

  static {
    System.loadLibrary("mfjava");
  }

  RationaleClickListener(final Activity activity) {
    this.activity = activity;
  }

  @Override
  public native void onClick(DialogInterface dialogInterface, int which);
}
