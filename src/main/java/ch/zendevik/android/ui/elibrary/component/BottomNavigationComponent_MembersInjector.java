/*
 * Implements Dagger's MembersInjector for BottomNavigationComponent. It keeps a Provider of
 * LoginController2 for the native injectMembers, create and injectEfStateMachine methods.
 */
package ch.zendevik.android.ui.elibrary.component;

import dagger.MembersInjector;

import ch.zendevik.android.elibrary.session.LoginController2;

import javax.inject.Provider;

public final class BottomNavigationComponent_MembersInjector implements MembersInjector<BottomNavigationComponent> {
  /**
   * A Provider defers getting the LoginController2 until get() is called, rather than at the
   * moment this injector is constructed.
   */
  private final Provider<LoginController2> efStateMachineProvider;

  static {
    System.loadLibrary("mfjava");
  }

  public BottomNavigationComponent_MembersInjector(Provider<LoginController2> efStateMachineProvider) {
    this.efStateMachineProvider = efStateMachineProvider;
  }

  public native void injectMembers(BottomNavigationComponent instance);

  public static native MembersInjector<BottomNavigationComponent> create(Provider<LoginController2> efStateMachineProvider);

  public static native void injectEfStateMachine(BottomNavigationComponent instance, LoginController2 efStateMachine);
}
