/*
 * Implements Dagger's MembersInjector for EFinanceLoggedInNavigation. It holds a Provider of
 * LoginController2 for the native injectMembers, create and injectEfStateMachine methods.
 */
package ch.zendevik.android.ui.elibrary.component;

import dagger.MembersInjector;

import ch.zendevik.android.elibrary.session.LoginController2;

import javax.inject.Provider;

public final class EFinanceLoggedInNavigation_MembersInjector implements MembersInjector<EFinanceLoggedInNavigation> {
  /**
   * A Provider defers getting the LoginController2 until get() is called, rather than when this
   * injector is created.
   */
  private final Provider<LoginController2> efStateMachineProvider;

  static {
    System.loadLibrary("mfjava");
  }

  public EFinanceLoggedInNavigation_MembersInjector(Provider<LoginController2> efStateMachineProvider) {
    this.efStateMachineProvider = efStateMachineProvider;
  }

  public native void injectMembers(EFinanceLoggedInNavigation instance);

  public static native MembersInjector<EFinanceLoggedInNavigation> create(Provider<LoginController2> efStateMachineProvider);

  public static native void injectEfStateMachine(EFinanceLoggedInNavigation instance, LoginController2 efStateMachine);
}
