/*
 * Dagger members injector for ChangedPasswordActivity. The two static overloads, picked by
 * parameter type, set the FingerprintPresenter field and the FingerprintAuthenticator field;
 * injectMembers fills an instance.
 */
package ch.zendevik.android.ui.fin.qs.pref.password;

import dagger.MembersInjector;

import ch.zendevik.android.ui.fingerprint.FingerprintPresenter;
import ch.zendevik.core.security.FingerprintAuthenticator;

public final class ChangedPasswordActivityMembersInjector implements MembersInjector<ChangedPasswordActivity> {
  public static native void a(ChangedPasswordActivity instance,
      FingerprintPresenter fingerprintManager);

  public static native void a(ChangedPasswordActivity instance,
      FingerprintAuthenticator sessionManager2);
  static {
    System.loadLibrary("mfjava");
  }

  public native void injectMembers(ChangedPasswordActivity instance);
}
