/*
 * A Dagger members injector for EUserSelectActivity. Its one static native overload takes the
 * activity with an EUserService, and injectMembers is native.
 */
package ch.zendevik.android.ui.eusermapping;

import dagger.MembersInjector;

import ch.zendevik.android.service.euser.EUserService;

public final class EUserSelectActivityMembersInjector implements MembersInjector<EUserSelectActivity> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(EUserSelectActivity instance, EUserService service);

  public native void injectMembers(EUserSelectActivity instance);
}
