/*
 * Raw-typed Computation subclass tied to one EUserService. Its compute override takes and returns
 * Object, and its body is in the native library.
 */
package ch.zendevik.android.service.euser;

class EUserService$5 extends com.albedor.android.girders.core.concurrent.listenable.Computation {
  final EUserService service;
  
  EUserService$5(EUserService service) {
    this.service = service;
  }
  
  public native EUserResponse a(Object... params);
  
  @Override
  public native Object compute(Object param);
  
  static {
    System.loadLibrary("mfjava");
  }
}
