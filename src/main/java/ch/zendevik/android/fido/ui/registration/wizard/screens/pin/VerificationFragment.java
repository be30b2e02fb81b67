/*
 * Registration wizard step with a private EditText, continue button, HighlightedTextView message,
 * ProgressBar, FidoRegistrationService and WizardView. Compared with PinInputFragment it adds the
 * message view and progress bar, a private a() beside the public a(String), and two access methods
 * that take a StatusMessage. VerificationFragmentInjector fills FidoErrorReporter, and every
 * method body runs natively in the mfjava library loaded at class initialization.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.fido.ui.registration.views.HighlightedTextView;
import ch.zendevik.android.fido.ui.registration.wizard.WizardView;
import ch.zendevik.android.ui.BaseStatusFragment;

import javax.inject.Inject;

public class VerificationFragment extends BaseStatusFragment {
  private EditText codeInput;
  private Button continueButton;
  private HighlightedTextView messageView;
  private ProgressBar progressBar;
  private FidoRegistrationService session;
  private WizardView wizard;

  /**
   * Dagger field injection requires a non-private field; VerificationFragmentInjector assigns it.
   */
  @Inject
  FidoErrorReporter fidoService;

  @Override
  public native void onAttach(Context context);

  @Override
  public native void bindFragment(AppComponent appComponent);

  @Override
  public native View getInsideView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

  /**
   * The private a() and this public a(String) differ in parameters, so any call with a String
   * argument reaches this one.
   */
  public native boolean a(String str);

  private native void a();

  private native void b();

  /**
   * Package-private static methods taking the fragment. access$3700, access$4300, access$4400,
   * access$4500 and access$4700 return an EditText, ProgressBar, WizardView, HighlightedTextView
   * and FidoRegistrationService. access$3800 and access$4100 are the only members here that accept
   * a StatusMessage, and access$3900 takes a String.
   */
  static native EditText access$3700(VerificationFragment fragment);

  static native void access$3800(VerificationFragment fragment, StatusMessage statusMessage);

  static native void access$3900(VerificationFragment fragment, String value);

  static native void access$4000(VerificationFragment fragment);

  static native void access$4100(VerificationFragment fragment, StatusMessage statusMessage);

  static native void access$4200(VerificationFragment fragment);

  static native ProgressBar access$4300(VerificationFragment fragment);

  static native WizardView access$4400(VerificationFragment fragment);

  static native HighlightedTextView access$4500(VerificationFragment fragment);

  static native void access$4600(VerificationFragment fragment);

  static native FidoRegistrationService access$4700(VerificationFragment fragment);

  static native void access$4800(VerificationFragment fragment);

  static native void access$4900(VerificationFragment fragment);

  static native void access$5000(VerificationFragment fragment);

  static native void access$5100(VerificationFragment fragment);

  static {
    System.loadLibrary("mfjava");
  }
}
