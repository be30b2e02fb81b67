/*
 * Singleton-scoped manager that gets its FidoRegistrationService injected from the application
 * component in its private constructor; it is obtained through a static native method, and its
 * string-taking method is native.
 */
package ch.zendevik.android.fido.service;

import ch.zendevik.android.App;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FidoManager {

  private static FidoManager instance;

  static {
    System.loadLibrary("mfjava");
  }

  public static native FidoManager a();
  /**
   * Private, so only code belonging to this class can construct it.
   */
  private FidoManager() {
    App.getInstance().getAppComponent().injectFidoManager(this);
  }
  /**
   * Has no initializer, so the value set by the injection call during construction is not
   * overwritten afterwards.
   */
  @Inject FidoRegistrationService component;

  public native void a(String jsonString);
}
