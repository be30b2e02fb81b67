/*
 * Callback tied to one EUserService for an EUserResponse outcome. The FutureCallback is raw, so
 * onSuccess takes Object while onResult declares the typed response.
 */
package ch.zendevik.android.service.euser;

class EUserService$1 implements com.google.common.util.concurrent.FutureCallback {
  final EUserService service;
  
  EUserService$1(EUserService service) {
    this.service = service;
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
