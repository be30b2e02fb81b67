package ch.zendevik.android.ui.common;

/**
 * Edittext on back event listener.
 */
public interface EditTextBackListener {
  /**
   * Receives the field and its text when back is released.
   */
  void onBack(EditTextWithBackEvent editTextWithBackEvent, String text);
}
