/*
 * A Dagger factory producing FidoService; its single shared factory object is built eagerly in the
 * static block, after the library loads.
 */
package ch.zendevik.android.fido.service;

public final class FidoServiceFactory implements dagger.internal.Factory<FidoService> {
  private static final FidoServiceFactory instance;

  static {
    System.loadLibrary("mfjava");
    instance = new FidoServiceFactory();
  }

  public static native FidoService provideFidoService();

  public static native FidoServiceFactory create();

  @Override
  public native FidoService get();
}
