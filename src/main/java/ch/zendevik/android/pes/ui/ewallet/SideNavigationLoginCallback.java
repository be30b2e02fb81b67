/*
 * A login callback tied to one EWalletFragment side-navigation listener; it stores that listener,
 * and both cancel and success handling, with the latter receiving a token string, run in native
 * code.
 */
package ch.zendevik.android.pes.ui.ewallet;

import ch.zendevik.android.elibrary.login.controller.LoginCallback;

class SideNavigationLoginCallback implements LoginCallback {

  /**
   * Final and set in the constructor, so each callback reports only to the listener it was made
   * for.
   */
  final EWalletFragment.SideNavigationListener listener;

  // The native method implementations are provided by the mfjava library.
  static {
    System.loadLibrary("mfjava");
  }

  SideNavigationLoginCallback(EWalletFragment.SideNavigationListener listener) {
    this.listener = listener;
  }

  @Override
  public native void onCancelled();

  @Override
  public native void onSuccess(String token);
}
