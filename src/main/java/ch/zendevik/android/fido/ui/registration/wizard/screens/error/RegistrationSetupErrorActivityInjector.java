package ch.zendevik.android.fido.ui.registration.wizard.screens.error;

import ch.zendevik.android.fido.ui.SettingsManager;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.core.security.FingerprintAuthenticator;

/**
 * Dagger members injector for FidoRegistrationSetupErrorActivity. injectMembers and the three
 * static a overloads run natively, and each overload takes the activity plus one dependency: a
 * FingerprintAuthenticator, a DeviceEligibilityChecker or a SettingsManager.
 */
public final class RegistrationSetupErrorActivityInjector implements dagger.MembersInjector<FidoRegistrationSetupErrorActivity> {
  /**
   * The overload is chosen by the static type of the second argument; with three candidates,
   * passing a bare null there is ambiguous and fails to compile.
   */
  public static native void a(FidoRegistrationSetupErrorActivity fidoRegistrationSetupErrorActivity, FingerprintAuthenticator fingerprintAuthenticator);

  public static native void a(FidoRegistrationSetupErrorActivity fidoRegistrationSetupErrorActivity, DeviceEligibilityChecker deviceEligibilityChecker);

  public static native void a(FidoRegistrationSetupErrorActivity fidoRegistrationSetupErrorActivity, SettingsManager settingsManager);

  static {
    System.loadLibrary("mfjava");
  }

  public native void injectMembers(FidoRegistrationSetupErrorActivity instance);
}
