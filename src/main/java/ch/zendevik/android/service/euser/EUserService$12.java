/*
 * Callback tied to one EUserService that also keeps a second FutureCallback given at construction.
 * It handles an EUserResponse outcome, and because the interface is raw, onSuccess accepts a plain
 * Object.
 */
package ch.zendevik.android.service.euser;

class EUserService$12 implements com.google.common.util.concurrent.FutureCallback {
  final EUserService service;
  
  final com.google.common.util.concurrent.FutureCallback callback;
  
  EUserService$12(EUserService service, com.google.common.util.concurrent.FutureCallback callback) {
    this.service = service;
    this.callback = callback;
  }
  
  public native void onResult(EUserResponse response);
  
  @Override
  public native void onFailure(Throwable throwable);
  
  @Override
  public native void onSuccess(Object response);
  
  static {
    System.loadLibrary("mfjava");
  }
}
