/*
 * An activity for e-wallet setup with its own loading and content layouts, a status text, a submit
 * button and a progress view, plus an isSubmitting flag. SetupCallback ends a successful submit by
 * calling access$3900 with false, then setResult(RESULT_OK) and finish. Creation, back handling,
 * the click lambdas and component binding are native code from mfjava.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ui.elibrary.SimplifiedBaseActivity;

import javax.inject.Inject;

public class EWalletSetupActivity extends SimplifiedBaseActivity {

  /**
   * Injected presenter held under a service-style name; it stays null until injection runs.
   */
  @Inject
  WalletPresenter eWalletService;

  @Inject
  FidoUserSession loginManager;

  private RelativeLayout loadingLayout;
  private RelativeLayout contentLayout;
  private TextView statusText;
  private Button submitButton;
  private View progressView;

  /**
   * Starts false for each new activity instance.
   */
  private boolean isSubmitting = false;

  // The native method implementations are provided by the mfjava library.
  static {
    System.loadLibrary("mfjava");
  }

  private native void a();

  private native void a(View view);

  static native void access$3700(EWalletSetupActivity activity);

  static native void access$3800(EWalletSetupActivity activity, String message);

  private native void a(String message);

  /**
   * SetupCallback.onSuccess calls this with false just before setResult(RESULT_OK) and finish.
   */
  static native boolean access$3900(EWalletSetupActivity activity, boolean value);

  private native void b();

  private native void b(View view);

  static native void access$4000(EWalletSetupActivity activity);

  private native void c();

  static native void access$4100(EWalletSetupActivity activity);

  private native void d();

  public static native void _lambda$I618OfxETiQ_v326kz_CFV4UV14(EWalletSetupActivity activity,
      View view);

  public static native void _lambda$Rl_afS0NZ8S_fndR5CgmIxQ8H3U(EWalletSetupActivity activity,
      View view);

  @Override
  public native void bindActivity(AppComponent component);

  @Override
  public native void onBackPressed();

  @Override
  protected native void onCreate(Bundle savedInstanceState);
}
