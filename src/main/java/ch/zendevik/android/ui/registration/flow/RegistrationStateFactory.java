/*
 * Dagger factory for RegistrationState that keeps a single factory object created when the class
 * initializes; its get, provide and create methods are native.
 */
package ch.zendevik.android.ui.registration.flow;

import dagger.internal.Factory;

public final class RegistrationStateFactory implements Factory<RegistrationState> {
  private static final RegistrationStateFactory instance;

  static {
    System.loadLibrary("mfjava");
    // Runs after loadLibrary, so the library is loaded before the shared factory object exists.
    instance = new RegistrationStateFactory();
  }

  @Override
  public native RegistrationState get();

  public native RegistrationState provideState();

  public static native RegistrationStateFactory create();

  public static native RegistrationState createState();
}
