/*
 * A Dagger members injector for EUserMappingNavigator. Static native overloads take the navigator
 * with an EUserService or an ErrorReporter, and injectMembers is native.
 */
package ch.zendevik.android.ui.eusermapping;

import dagger.MembersInjector;

import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.core.events.ErrorReporter;

public final class EUserMappingNavigatorMembersInjector implements MembersInjector<EUserMappingNavigator> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void a(EUserMappingNavigator instance, EUserService service);

  public static native void a(EUserMappingNavigator instance, ErrorReporter repository);

  public native void injectMembers(EUserMappingNavigator instance);
}
