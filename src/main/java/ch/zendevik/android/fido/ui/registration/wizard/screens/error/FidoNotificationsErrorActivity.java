package ch.zendevik.android.fido.ui.registration.wizard.screens.error;

import android.view.View;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.fido.ui.SettingsManager;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;

import javax.inject.Inject;

/**
 * Error screen of the FIDO registration shown when notifications are off; it leads to the
 * notification settings.
 */
public class FidoNotificationsErrorActivity extends FidoBaseErrorActivity {
  /**
   * ButterKnife and the injector assign these fields directly, so none of them may be private.
   */
  @BindView(R.id.notification_settings_holder)
  View buttonSettings;
  @Inject
  SettingsManager settingsManager;
  @Inject
  DeviceEligibilityChecker termsManager;

  @Override
  public int h_() {
    return R.layout.activity_fido_notifications_error;
  }

  @Override
  public void a(AppComponent appComponent) {
    appComponent.injectFidoNotificationsErrorActivity(this);
  }

  /**
   * Tracks the cancellation under the fido_registration category with this screen's own label.
   */
  @Override
  void showLoginFragment() {
    tracker.a("fido_registration", "cancelScreen", (Object) "FidoRegisterNotificationsScreen");
    tracker.a("fido_registration", "USER_CANCELED");
  }
}
