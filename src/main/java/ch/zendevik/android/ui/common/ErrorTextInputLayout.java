/*
 * Text input layout that swaps its edit text's background between a normal and an error drawable.
 * Both drawables are loaded once in init, and every drawable state change or setError clears the
 * current background's color filter and then sets the background from whether the error text is
 * empty.
 */
package ch.zendevik.android.ui.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.Nullable;

import ch.zendevik.android.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Text input layout that shows an error background on its edit text while an error is set.
 */
public class ErrorTextInputLayout extends TextInputLayout {

  private Drawable normalBackground;
  private Drawable errorBackground;

  public ErrorTextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ErrorTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Both drawables are created once per layout; when no edit text is attached yet,
   * updateBackground does nothing here, and later state changes or setError calls apply it.
   */
  private void init() {
    normalBackground = getContext().getDrawable(R.drawable.pf_edittext);
    errorBackground = getContext().getDrawable(R.drawable.edit_background_error);

    updateBackground();
  }

  private void resetBackgroundFilter() {
    final EditText editText = getEditText();
    if (editText != null) {
      final Drawable background = editText.getBackground();
      if (background != null) {
        // Removes any color filter on the current background, so the drawable is drawn with its
        // own colors.
        background.clearColorFilter();
      }
    }
  }

  private void updateBackground() {
    final EditText editText = getEditText();
    if (editText != null) {
      // A null or empty error selects the normal background; any non-empty error text selects the
      // error background.
      editText.setBackground(TextUtils.isEmpty(getError()) ? normalBackground : errorBackground);
    }
  }

  /**
   * Reapplied after each drawable state change, such as focus or press, so the chosen background
   * and the cleared filter stay in place.
   */
  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    resetBackgroundFilter();
    updateBackground();
  }

  @Override
  public void setError(@Nullable CharSequence error) {
    // The superclass runs first so getError already returns the new text when updateBackground
    // reads it.
    super.setError(error);
    resetBackgroundFilter();
    updateBackground();
  }

}
