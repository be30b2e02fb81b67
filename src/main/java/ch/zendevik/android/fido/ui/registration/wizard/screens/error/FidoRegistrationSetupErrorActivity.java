/*
 * Error screen for a failed FIDO registration setup, with an error message, a settings area and a
 * continue button. Views come from FidoRegistrationSetupErrorActivity_ViewBinding, and
 * SettingsManager, DeviceEligibilityChecker and FingerprintAuthenticator come from
 * RegistrationSetupErrorActivityInjector. The two click listeners and the lifecycle overrides run
 * natively, while showLoginFragment records the cancellation under the biometry screen name.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.error;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.fido.ui.SettingsManager;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.core.security.FingerprintAuthenticator;

import javax.inject.Inject;

public class FidoRegistrationSetupErrorActivity extends FidoBaseErrorActivity {
  String errorMessage = "";
  private android.view.View.OnClickListener continueClickListener = new android.view.View.OnClickListener() {
    @Override
    public native void onClick(View view);

    static {
      System.loadLibrary("mfjava");
    }
  };
  /**
   * The view fields stay null until FidoRegistrationSetupErrorActivity_ViewBinding is constructed
   * for this activity.
   */
  @BindView(R.id.button_continue)
  Button btnContinue;
  @Inject
  SettingsManager settingsManager;
  @Inject
  DeviceEligibilityChecker termsManager;
  @BindView(R.id.settings_container)
  View settingsContainer;
  private android.view.View.OnClickListener settingsClickListener = new android.view.View.OnClickListener() {
    @Override
    public native void onClick(View view);

    static {
      System.loadLibrary("mfjava");
    }
  };
  @BindView(R.id.fido_error_message_body)
  TextView textViewErrorMsg;
  @BindView(R.id.text_view_settings)
  TextView textViewSettings;
  /**
   * Set by RegistrationSetupErrorActivityInjector through its FingerprintAuthenticator overload.
   */
  @Inject
  FingerprintAuthenticator storage;

  /**
   * Same two-call pattern as FidoErrorActivity but with screen name "FidoRegisterBiometryScreen",
   * so the tracker can tell the cancellations of the two screens apart.
   */
  private void trackCancellation() {
    tracker.a("fido_registration", "cancelScreen", (Object) "FidoRegisterBiometryScreen");
    tracker.a("fido_registration", "USER_CANCELED");
  }

  @Override
  public native void a(AppComponent appComponent);

  @Override
  public native void a(Bundle bundle);

  @Override
  public native void c();

  @Override
  public native int b();

  @Override
  public native void onBackPressed();

  static {
    System.loadLibrary("mfjava");
  }

  @Override
  void showLoginFragment() {
    trackCancellation();
  }
}
