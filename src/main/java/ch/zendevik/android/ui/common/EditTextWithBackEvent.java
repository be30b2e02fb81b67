package ch.zendevik.android.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Edittext with back button press event.
 */
public class EditTextWithBackEvent extends AppCompatAutoCompleteTextView {

  /**
   * Listener notified when back is pressed.
   */
  private EditTextBackListener backListener;

  public EditTextWithBackEvent(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public EditTextWithBackEvent(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Delegate the event on a keypress. Intercept the back event.
   *
   * @param keyCode KeyCode
   * @param event   Action event
   * @return True if the event has been handled.
   */
  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {

    // Reacts only on key release, so one back press gives one callback.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
      if (backListener != null) {
        // Passes a snapshot of the text at the moment back was released.
        backListener.onBack(this, getText().toString());
      }
    }

    return super.dispatchKeyEvent(event);
  }

  /**
   * Set listener for form this edittext.
   *
   * @param onBack Event listener.
   */
  public void setOnBack(EditTextBackListener onBack) {
    // Replaces any earlier listener; null stops the callbacks.
    backListener = onBack;
  }
}
