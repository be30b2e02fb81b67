/*
 * Error screen of FIDO registration whose lifecycle hooks all run natively; its only Java logic
 * turns showLoginFragment into two tracker calls that mark the screen as cancelled by the user.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.error;

import android.os.Bundle;

import ch.zendevik.android.auth.AppComponent;

public class FidoErrorActivity extends FidoBaseErrorActivity {
  /**
   * Makes two tracker calls under "fido_registration": the first carries the screen name
   * "FidoRegisterErrorScreen", the second the label USER_CANCELED.
   */
  private void trackCancellation() {
    tracker.a("fido_registration", "cancelScreen", (Object) "FidoRegisterErrorScreen");
    tracker.a("fido_registration", "USER_CANCELED");
  }

  @Override
  public native void onBackPressed();

  @Override
  public native void a(Bundle bundle);

  @Override
  public native void a(AppComponent appComponent);

  @Override
  public native int b();

  @Override
  void showLoginFragment() {
    trackCancellation();
  }

  static {
    System.loadLibrary("mfjava");
  }
}
