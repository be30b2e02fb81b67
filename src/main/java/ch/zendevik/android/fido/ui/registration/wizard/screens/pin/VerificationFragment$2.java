package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher tied to one VerificationFragment. Android calls beforeTextChanged, onTextChanged and
 * afterTextChanged in that order for each edit, and all three run natively.
 */
class VerificationFragment$2 implements TextWatcher {
  final VerificationFragment fragment;

  VerificationFragment$2(VerificationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public native void beforeTextChanged(CharSequence charSequence, int start, int count, int after);

  @Override
  public native void onTextChanged(CharSequence charSequence, int start, int before, int count);

  /**
   * The Editable is the live text, so modifying it here triggers this watcher again.
   */
  @Override
  public native void afterTextChanged(Editable s);

  static {
    System.loadLibrary("mfjava");
  }
}
