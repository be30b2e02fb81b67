/*
 * Computation typed from Object[] to Object[] and tied to one EUserService. compute turns one
 * argument array into another in native code.
 */
package ch.zendevik.android.service.euser;

class EUserService$6 extends com.albedor.android.girders.core.concurrent.listenable.Computation<Object[], Object[]> {
  final EUserService service;
  
  EUserService$6(EUserService service) {
    this.service = service;
  }
  
  public native Object[] compute(Object[] innerParams);
  
  static {
    System.loadLibrary("mfjava");
  }
}
