package ch.zendevik.android.fidolib.auth.impl;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import ch.zendevik.core.CurrentActivityHandlingActivity;

/**
 * <b>Passcode activity.</b>
 */
public class PasscodeActivity extends CurrentActivityHandlingActivity {

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * UI handler for pending tasks.
   */
  private Handler handler = new Handler();
  /**
   * Task to be run on the handler.
   */
  private Runnable pendingTask = new Runnable() {

    static {
      System.loadLibrary("mfjava");
    }

    // The Handler is built with the no-argument constructor, so it binds to the looper of the
    // thread that creates the activity. For an Android activity, that is the main thread.
    @Override
    public native void run();
  };

  @Override
  protected native void onActivityResult(int requestCode, int resultCode, Intent data);

  @Override
  public native void a(Bundle savedState);

  /**
   * <b>Handles the passcode outcome.</b>
   *
   * @param result
   *     the result flag
   * @param trxToken
   *     the transaction token
   */
  private native void a(boolean result, String trxToken);

  /**
   * <b>Handles the passcode outcome.</b>
   *
   * @param isTransaction
   *     the result flag
   * @param trxToken
   *     the transaction token
   */
  private native void b(boolean isTransaction, String trxToken);
}
