/*
 * Click listener tied to one RegistrationSubscriberConditionsActivity; the native onClick receives
 * the clicked View and can reach the activity through the field.
 */
package ch.zendevik.android.ui.registration;

import android.view.View;

class RegistrationSubscriberConditionsActivity$2 implements View.OnClickListener {
  final RegistrationSubscriberConditionsActivity activity;

  static {
    System.loadLibrary("mfjava");
  }

  RegistrationSubscriberConditionsActivity$2( RegistrationSubscriberConditionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public native void onClick( View v);
}
