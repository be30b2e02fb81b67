package ch.zendevik.android.ui.common;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import ch.zendevik.core.ActivityDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Helper for form validation with a submit button.
 */
public class FormValidator extends ActivityDelegate {
  /**
   * Log tag.
   */
  private static final String TAG = "e";

  /**
   * List of fields that should be monitored.
   */
  private List<EditText> editTexts = new ArrayList<>();

  /**
   * Submit button of the form.
   */
  private Button submitButton;

  /**
   * Custom validation condition.
   */
  private Callable<Boolean> condition;

  /**
   * Text watcher added to the monitored fields.
   */
  private TextWatcher textWatcher = new TextWatcher() {
    static {
      System.loadLibrary("mfjava");
    }

    @Override
    public native void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2);

    @Override
    public native void onTextChanged(CharSequence charSequence, int i, int i1, int i2);

    @Override
    public native void afterTextChanged(Editable editable);
  };

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Constructor.
   *
   * @param activity Current activtiy.
   */
  public FormValidator(Activity activity) {
    super(activity);
  }

  private native boolean e();

  @Override
  public native void a();

  public native void a(Button button);

  public native void a(EditText editText);

  public native void a(Callable condition);

  public native void b();

  public native void b(EditText editText);
}
