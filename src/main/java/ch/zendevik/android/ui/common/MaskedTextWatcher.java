package ch.zendevik.android.ui.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Text watcher that applies a mask or a maximum length to an edit text.
 */
public class MaskedTextWatcher implements TextWatcher {

  private EditText editText;
  /**
   * Starts empty, so the first change is compared with empty text.
   */
  private String previousText = "";
  private String mask;
  private int maxLength;
  private int lastLength;
  private int selectionStart;
  private int selectionEnd;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Constructor for applying a max length.
   *
   * @param editText  The EditText to watch.
   * @param maxLength Maximum input length.
   */
  public MaskedTextWatcher(EditText editText, int maxLength) {
    // Max-length mode: the mask is empty.
    this.editText = editText;
    this.mask = "";
    this.maxLength = maxLength;
  }

  /**
   * Constructor for applying a mask.
   *
   * @param editText The EditText to apply the mask to.
   * @param mask     The mask pattern.
   */
  public MaskedTextWatcher(EditText editText, String mask) {
    // Mask mode: maxLength is 0.
    this.editText = editText;
    this.mask = mask;
    this.maxLength = 0;
  }

  private static native int a(String mask);

  private static native int a(String mask, int start);

  private static native String a(int selectionStart, CharSequence maskedText, String mask);

  native MaskMatch a(String mask, CharSequence text, int targetPos, int yCur, int xCur);

  @Override
  public native void afterTextChanged(Editable editable);

  @Override
  public native void beforeTextChanged(CharSequence s, int start, int count, int after);

  @Override
  public native void onTextChanged(CharSequence s, int start, int before, int count);

  /**
   * Pairs a masked text with its match length.
   */
  static class MaskMatch {
    String maskedText;
    int matchLength;

    MaskMatch(String maskedText, int matchLength) {
      this.maskedText = maskedText;
      this.matchLength = matchLength;
    }
  }
}
