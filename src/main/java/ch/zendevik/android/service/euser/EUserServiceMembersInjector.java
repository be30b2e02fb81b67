/*
 * Dagger members injector for EUserService, with one static setter for each field-injected
 * dependency: FidoUserSession, SessionState, FidoRegistrationService and ErrorReporter.
 * injectMembers applies them to an instance that is already constructed.
 */
package ch.zendevik.android.service.euser;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.core.events.ErrorReporter;

public final class EUserServiceMembersInjector implements dagger.MembersInjector<EUserService> {
  public static native void injectELibrary(EUserService service, FidoUserSession eLibrary);
  
  public static native void injectStore(EUserService service, SessionState store);
  
  public static native void injectFidoService(EUserService service, FidoRegistrationService fidoService);
  
  public static native void injectSettings(EUserService service, ErrorReporter settings);
  
  static {
    System.loadLibrary("mfjava");
  }

  /**
   * The class declares no fields, so an instance carries no providers of its own.
   */
  public native void injectMembers(EUserService instance);
}
