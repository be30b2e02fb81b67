package ch.zendevik.android.pes.ui.ewallet;

import ch.zendevik.android.elibrary.login.controller.LoginCallback;

/**
 * Reports login outcomes back to the single initial fragment it was created for.
 */
class InitialLoginCallback implements LoginCallback {

  final EWalletInitialFragment fragment;

  // The native method implementations are provided by the mfjava library.
  static {
    System.loadLibrary("mfjava");
  }

  InitialLoginCallback(EWalletInitialFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public native void onCancelled();

  @Override
  public native void onSuccess(String token);
}
