/*
 * Dagger members injector for ChangePasswordActivity. One static overload, chosen by parameter
 * type, sets the LoginManager field and the other sets the SecurityManager field. injectMembers
 * fills a whole instance. All methods are native.
 */
package ch.zendevik.android.ui.fin.qs.pref.password;

import dagger.MembersInjector;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.security.SecurityManager;

public final class ChangePasswordActivityMembersInjector implements MembersInjector<ChangePasswordActivity> {
  public static native void a(ChangePasswordActivity instance,
      LoginManager passwordStore);

  public static native void a(ChangePasswordActivity instance,
      SecurityManager keyManager);
  static {
    System.loadLibrary("mfjava");
  }

  public native void injectMembers(ChangePasswordActivity instance);
}
