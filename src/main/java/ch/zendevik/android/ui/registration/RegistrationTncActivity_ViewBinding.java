package ch.zendevik.android.ui.registration;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import butterknife.Unbinder;

import ch.zendevik.android.R;

/**
 * ButterKnife binding for RegistrationTncActivity: the constructor looks up the next button and
 * the switch under source and assigns them to the activity, and unbind is native.
 */
public class RegistrationTncActivity_ViewBinding implements Unbinder {
  private RegistrationTncActivity target;

  static {
    System.loadLibrary("mfjava");
  }

  public RegistrationTncActivity_ViewBinding( RegistrationTncActivity target,
       View source) {
    this.target = target;

    // Throws if either id is absent or its view has an unexpected type, so a mismatched layout
    // fails while binding.
    target.regFirstNextButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.reg_first_next_button, "field 'regFirstNextButton'", Button.class);
    target.regFirstSwitch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.reg_first_switch, "field 'regFirstSwitch'", Switch.class);
  }

  @Override
  public native void unbind();
}
