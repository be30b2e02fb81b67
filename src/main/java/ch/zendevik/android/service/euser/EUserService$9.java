/*
 * Callable tied to one EUserService. Its typed load returns an EUserResponse, and call is the raw
 * entry point that returns Object.
 */
package ch.zendevik.android.service.euser;

import java.util.concurrent.Callable;

class EUserService$9 implements Callable {
  final EUserService service;
  
  EUserService$9(EUserService service) {
    this.service = service;
  }
  
  public native EUserResponse load();
  
  @Override
  public native Object call();
  
  static {
    System.loadLibrary("mfjava");
  }
}
