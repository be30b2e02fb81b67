package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher tied to one PinInputFragment. For each edit Android calls beforeTextChanged,
 * onTextChanged, then afterTextChanged, and all three run natively.
 */
class PinInputFragment$2 implements TextWatcher {
  final PinInputFragment fragment;

  PinInputFragment$2(PinInputFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public native void beforeTextChanged(CharSequence charSequence, int start, int count, int after);

  @Override
  public native void onTextChanged(CharSequence charSequence, int start, int before, int count);

  /**
   * The Editable passed here is live, so any change made to it re-enters this watcher.
   */
  @Override
  public native void afterTextChanged(Editable s);

  static {
    System.loadLibrary("mfjava");
  }
}
