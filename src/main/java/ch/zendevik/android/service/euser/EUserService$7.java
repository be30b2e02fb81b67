/*
 * Raw Computation subclass tied to one EUserService. Its compute override takes and returns Object
 * and is implemented in the mfjava library.
 */
package ch.zendevik.android.service.euser;

class EUserService$7 extends com.albedor.android.girders.core.concurrent.listenable.Computation {
  final EUserService service;
  
  EUserService$7(EUserService service) {
    this.service = service;
  }
  
  @Override
  public native Object compute(Object param);
  
  public native Object[] a(Void param);
  
  static {
    System.loadLibrary("mfjava");
  }
}
