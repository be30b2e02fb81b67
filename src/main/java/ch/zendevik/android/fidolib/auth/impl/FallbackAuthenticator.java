package ch.zendevik.android.fidolib.auth.impl;

/**
 * <b>FallbackAuthenticator implementation.</b>
 */
public class FallbackAuthenticator extends BaseAuthenticator {

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * <b>Constructor.</b><br> Hidden to prevent instantiation from outside.
   */
  protected FallbackAuthenticator() {
  }

  /**
   * Overrides b() from BaseAuthenticator; everything else is inherited.
   */
  @Override
  public native String b();
}
