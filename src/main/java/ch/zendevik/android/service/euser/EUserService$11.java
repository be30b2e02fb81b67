/*
 * Callable that captures a service together with a username and password. Under the raw Callable
 * interface, call returns Object, while load declares EUserCallResult as its result type.
 */
package ch.zendevik.android.service.euser;

import java.util.concurrent.Callable;

class EUserService$11 implements Callable {
  final EUserService service;
  
  final String username;
  
  final String password;
  
  EUserService$11(EUserService service, String username, String password) {
    this.service = service;
    this.username = username;
    this.password = password;
  }
  
  public native EUserCallResult load();
  
  @Override
  public native Object call();
  
  static {
    System.loadLibrary("mfjava");
  }
}
