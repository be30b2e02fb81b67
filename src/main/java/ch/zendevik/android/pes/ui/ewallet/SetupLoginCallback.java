package ch.zendevik.android.pes.ui.ewallet;

import ch.zendevik.android.elibrary.login.controller.LoginCallback;

/**
 * Reports login outcomes back to the setup activity it was created with.
 */
class SetupLoginCallback implements LoginCallback {

  final EWalletSetupActivity activity;

  // The native method implementations are provided by the mfjava library.
  static {
    System.loadLibrary("mfjava");
  }

  SetupLoginCallback(EWalletSetupActivity activity) {
    this.activity = activity;
  }

  @Override
  public native void onCancelled();

  @Override
  public native void onSuccess(String token);
}
