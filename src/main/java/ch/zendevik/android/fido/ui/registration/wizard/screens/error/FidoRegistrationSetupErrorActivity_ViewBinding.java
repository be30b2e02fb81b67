/*
 * Butter Knife binding that fills the four view fields of FidoRegistrationSetupErrorActivity from
 * the source view when constructed; unbind runs natively.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.error;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class FidoRegistrationSetupErrorActivity_ViewBinding implements Unbinder {
  private FidoRegistrationSetupErrorActivity target;

  public FidoRegistrationSetupErrorActivity_ViewBinding(FidoRegistrationSetupErrorActivity target, View source) {
    this.target = target;
    // Each lookup throws IllegalStateException naming its field if the id is absent. The typed
    // lookups also fail when the view is not a TextView or Button, so a layout change breaks at
    // bind time rather than at first use.
    target.settingsContainer = Utils.findRequiredView(source, R.id.settings_container, "field 'settingsContainer'");
    target.textViewErrorMsg = Utils.findRequiredViewAsType(source, R.id.fido_error_message_body, "field 'textViewErrorMsg'", TextView.class);
    target.textViewSettings = Utils.findRequiredViewAsType(source, R.id.text_view_settings, "field 'textViewSettings'", TextView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.button_continue, "field 'btnContinue'", Button.class);
  }

  @Override
  public native void unbind();

  static {
    System.loadLibrary("mfjava");
  }
}
