/*
 * Dagger members injector for AbstractQuickServiceActivity: injectMembers fills an existing
 * instance's injected fields, and the two static a overloads, told apart only by parameter type,
 * take a SessionState and a LoginManager.
 */
package ch.zendevik.android.ui.fin.qs;

import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;

public final class AbstractQuickServiceActivity_MembersInjector implements dagger.MembersInjector<AbstractQuickServiceActivity> {

  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(AbstractQuickServiceActivity instance, SessionState repository);

  public static native void a(AbstractQuickServiceActivity instance, LoginManager component);

  public native void injectMembers(AbstractQuickServiceActivity instance);
}
