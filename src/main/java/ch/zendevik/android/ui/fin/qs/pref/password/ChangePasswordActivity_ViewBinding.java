/*
 * ButterKnife binding for ChangePasswordActivity: the constructor finds each of the five views in
 * source by id and assigns it to the matching target field, and unbind releases them.
 */
package ch.zendevik.android.ui.fin.qs.pref.password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  static {
    System.loadLibrary("mfjava");
  }

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    // The target is kept so that unbind can reach the fields assigned below.
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // layout must contain all five ids with these widget types; the quoted text names the field in
    // that error.
    target.changePasswordText = Utils.findRequiredViewAsType(source, R.id.change_password_text, "field 'changePasswordText'", TextView.class);
    target.currentPasswordEdit = Utils.findRequiredViewAsType(source, R.id.current_password_edit, "field 'currentPasswordEdit'", EditText.class);
    target.desiredPasswordEdit = Utils.findRequiredViewAsType(source, R.id.new_password_edit, "field 'desiredPasswordEdit'", EditText.class);
    target.retypePasswordEdit = Utils.findRequiredViewAsType(source, R.id.new_password_repeat_edit, "field 'retypePasswordEdit'", EditText.class);
    target.changePasswordButton = Utils.findRequiredViewAsType(source, R.id.change_password_button, "field 'changePasswordButton'", Button.class);
  }

  @Override
  public native void unbind();
}
