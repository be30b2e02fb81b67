/*
 * Hosts the e-wallet screens as an activity that also takes wizard step results and status
 * messages through WizardCallback. An injected WalletPresenter and EUserService are kept in
 * fields, while creation, new-intent handling, back handling, component binding and both callbacks
 * all run in native code from the mfjava library.
 */
package ch.zendevik.android.pes.ui.ewallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.pes.ui.PesScreen;
import ch.zendevik.android.pes.ui.ewallet.wizard.WizardCallback;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.ui.elibrary.SimplifiedBaseActivity;

import javax.inject.Inject;

public class EWalletActivity extends SimplifiedBaseActivity implements WizardCallback {

  /**
   * Kept package-private so an injector can assign it from outside; it stays null until injection
   * has run.
   */
  @Inject
  WalletPresenter walletPresenter;

  @Inject
  EUserService eUserService;

  private androidx.fragment.app.FragmentManager fragmentManager;

  // The native method implementations are provided by the mfjava library.
  static {
    // Runs once when the class is initialised, before any native method can be called; if the
    // library cannot be found, UnsatisfiedLinkError is thrown and the class fails to initialise.
    System.loadLibrary("mfjava");
  }

  public static native Intent a(Context context);

  private native void a(PesScreen pesScreen);

  private native boolean a(Intent intent);

  private native void b(EWalletPage walletPage, Bundle data);

  @Override
  public native void onStatusMessage(StatusMessage statusMessage);

  @Override
  public native void onStepResult(EWalletPage walletPage, Bundle data);

  @Override
  public native void bindActivity(AppComponent component);

  @Override
  public native void onBackPressed();

  @Override
  public native void onCreate(Bundle savedInstanceState);

  @Override
  protected native void onNewIntent(Intent intent);
}
