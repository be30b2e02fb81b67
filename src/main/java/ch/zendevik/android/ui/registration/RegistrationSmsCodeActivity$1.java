/*
 * Click listener tied to one RegistrationSmsCodeActivity; the native onClick receives the clicked
 * View and can reach the activity through the field.
 */
package ch.zendevik.android.ui.registration;

import android.view.View;

class RegistrationSmsCodeActivity$1 implements View.OnClickListener {
  final RegistrationSmsCodeActivity activity;

  static {
    System.loadLibrary("mfjava");
  }

  RegistrationSmsCodeActivity$1( RegistrationSmsCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public native void onClick( View v);
}
