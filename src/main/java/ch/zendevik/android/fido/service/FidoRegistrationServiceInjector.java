/*
 * A Dagger members injector for FidoRegistrationService. Each of its nine static methods sets one
 * of the service's @Inject fields from a given value, taking the target instance first and the
 * dependency second. injectMembers handles a whole instance.
 */
package ch.zendevik.android.fido.service;

import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.auth.AuthPresenter;
import ch.zendevik.android.fido.auth.EUserAuthenticator;
import ch.zendevik.android.fido.auth.FidoAuthenticator;
import ch.zendevik.android.fido.auth.FidoTermsPresenter;
import ch.zendevik.android.fido.auth.RegisterPresenter;
import ch.zendevik.android.fido.auth.SigningPresenter;
import ch.zendevik.android.fidolib.client.RegistrationHandler;

public final class FidoRegistrationServiceInjector implements dagger.MembersInjector<FidoRegistrationService> {
  static {
    System.loadLibrary("mfjava");
  }

  public static native void injectAuthPresenter(FidoRegistrationService instance, AuthPresenter authPresenter);

  public static native void injectRegisterPresenter(FidoRegistrationService instance, RegisterPresenter registerPresenter);

  public static native void injectSigningPresenter(FidoRegistrationService instance, SigningPresenter signingPresenter);

  public static native void injectFidoAuthenticator(FidoRegistrationService instance, FidoAuthenticator fidoAuthenticator);

  public static native void injectEUserAuthenticator(FidoRegistrationService instance, EUserAuthenticator eUserAuthenticator);

  public static native void injectTermsPresenter(FidoRegistrationService instance, FidoTermsPresenter termsPresenter);

  /**
   * The backendProvider parameter is the FidoManager value for the fidoManager field.
   */
  public static native void injectFidoManager(FidoRegistrationService instance, FidoManager backendProvider);

  public static native void injectFidoService(FidoRegistrationService instance, FidoService fidoService);

  /**
   * The clientProvider parameter is the RegistrationHandler value for the clientProvider field.
   */
  public static native void injectRegistrationHandler(FidoRegistrationService instance, RegistrationHandler clientProvider);

  /**
   * The instance method MembersInjector requires; it takes only the target object.
   */
  public native void injectMembers(FidoRegistrationService instance);
}
