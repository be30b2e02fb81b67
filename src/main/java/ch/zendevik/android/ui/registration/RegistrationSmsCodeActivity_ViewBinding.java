/*
 * ButterKnife binding for RegistrationSmsCodeActivity: the constructor looks up four views under
 * source and writes them straight into the activity's package-visible fields, and the native
 * unbind handles the reverse step.
 */
package ch.zendevik.android.ui.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import ch.zendevik.android.R;

public class RegistrationSmsCodeActivity_ViewBinding implements Unbinder {
  private RegistrationSmsCodeActivity target;

  static {
    System.loadLibrary("mfjava");
  }

  public RegistrationSmsCodeActivity_ViewBinding( RegistrationSmsCodeActivity target,
       View source) {
    // Kept so that the native unbind has the activity to work on.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has a different
    // type, so a layout without these ids fails here rather than later.
    target.spinnerTiteTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.spinner_title, "field 'spinnerTiteTextView'", TextView.class);
    target.codeEditText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sms_code_edit_text, "field 'codeEditText'", EditText.class);
    target.buttonNext = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.button_next, "field 'buttonNext'", Button.class);
    // findRequiredView only checks that the view exists; no cast is made, so any View type is
    // accepted.
    target.accountListView = butterknife.internal.Utils.findRequiredView(source, R.id.accounts_list, "field 'accountListView'");
  }

  @Override
  public native void unbind();
}
