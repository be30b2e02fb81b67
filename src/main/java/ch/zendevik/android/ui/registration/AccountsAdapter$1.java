/*
 * Click listener that keeps one AccountsAdapter and one AccountModel, both fixed at construction;
 * its onClick body is native and comes from the mfjava library.
 */
package ch.zendevik.android.ui.registration;

import android.view.View;

import ch.zendevik.android.service.registration.AccountModel;

class AccountsAdapter$1 implements View.OnClickListener {
  final AccountsAdapter this$0;
  final AccountModel val$account;

  static {
    // Runs at class initialization, before any native method here can be linked; if mfjava cannot
    // be found, the class fails to initialize.
    System.loadLibrary("mfjava");
  }

  AccountsAdapter$1( AccountsAdapter this$0,  AccountModel val$account) {
    this.this$0 = this$0;
    this.val$account = val$account;
  }

  @Override
  public native void onClick( View v);
}
