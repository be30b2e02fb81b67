package ch.zendevik.android.pes.ui.ewallet;

import android.app.Activity;

import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

/**
 * Guava callback for the setup future. The result type is Void, so only success or failure carries
 * meaning.
 */
class SetupCallback implements FutureCallback<Void> {

  final EWalletSetupActivity activity;

  // The native method implementations are provided by the mfjava library.
  static {
    System.loadLibrary("mfjava");
  }

  SetupCallback(EWalletSetupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(@Nullable Void result) {
    // Resets the activity's submitting flag.
    EWalletSetupActivity.access$3900(activity, false);
    // setResult must come before finish() so the caller receives RESULT_OK. A Void result is
    // always null and is ignored.
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }

  @Override
  public native void onFailure(Throwable throwable);
}
