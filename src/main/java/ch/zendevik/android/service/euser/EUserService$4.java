/*
 * Callable whose typed load returns Void, so its only possible value is null. call returns Object
 * for the raw interface.
 */
package ch.zendevik.android.service.euser;

import java.util.concurrent.Callable;

class EUserService$4 implements Callable {
  final EUserService service;
  
  EUserService$4(EUserService service) {
    this.service = service;
  }
  
  public native Void load();
  
  @Override
  public native Object call();
  
  static {
    System.loadLibrary("mfjava");
  }
}
