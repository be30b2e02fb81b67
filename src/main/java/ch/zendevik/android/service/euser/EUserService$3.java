/*
 * TimerTask tied to one EUserService. A Timer calls its native run method on that Timer's single
 * background thread.
 */
package ch.zendevik.android.service.euser;

import java.util.TimerTask;

class EUserService$3 extends TimerTask {
  final EUserService service;
  
  EUserService$3(EUserService service) {
    this.service = service;
  }
  
  @Override
  public native void run();
  
  static {
    System.loadLibrary("mfjava");
  }
}
