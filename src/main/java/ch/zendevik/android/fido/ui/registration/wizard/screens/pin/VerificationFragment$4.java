package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import android.view.View;

/**
 * Click listener tied to one VerificationFragment; onClick runs natively with the view that was
 * clicked.
 */
class VerificationFragment$4 implements View.OnClickListener {
  final VerificationFragment fragment;

  VerificationFragment$4(VerificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public native void onClick(View v);

  static {
    System.loadLibrary("mfjava");
  }
}
