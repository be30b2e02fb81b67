/*
 * Singleton holding device eligibility checks. Its fixed message strings name the failure cases:
 * missing TEE, biometry not available, device not secured, not eligible, and an incompatible OS
 * version. It has an error reporter and a fingerprint authenticator as @Inject fields. Every check
 * method is native, and one of them takes a flag for whether OS compliance is checked.
 */
package ch.zendevik.android.fido.ui.terms;

import android.content.Context;

import ch.zendevik.android.App;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.core.security.FingerprintAuthenticator;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DeviceEligibilityChecker {

	@Inject
	FidoErrorReporter fidoService;

	@Inject
	FingerprintAuthenticator eligibilityRepository;

	private final String noTeeMessage = "No TEE on device";
	private final String biometryNotAvailableMessage = "Biometry not available";
	private final String deviceNotSecuredMessage = "Device not secured";
	private final String notEligibleMessage = "Device not eligible for Blue key";
	private final String osNotCompatibleMessage = "Device OS version is not compatible";

	private final String preferencesName = "FidoSharedPreferences";

	private final String tag = DeviceEligibilityChecker.class.getSimpleName();

	static {
		System.loadLibrary("mfjava");
	}

	@Inject
	public DeviceEligibilityChecker() {
		App.getInstance().getAppComponent().injectDeviceEligibilityChecker(this);
	}

	public native boolean a();

	public native boolean a(final Context context);
	
	private native boolean b();

	public native int a(Context context, boolean checkOsCompliance);

	private native boolean c(Context context);

	private native boolean d(Context context);

	public native boolean b(Context context);

}
