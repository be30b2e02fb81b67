/*
 * Registration wizard step holding a private EditText, continue button, FidoRegistrationService
 * and WizardView, on top of BaseStatusFragment. FidoErrorReporter is filled by
 * PinInputFragmentInjector. Package-private static access methods take the fragment and return or
 * act on its state. Every method, including view creation, runs natively in mfjava, which is
 * loaded when the class initializes.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.pin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.fido.ui.registration.wizard.WizardView;
import ch.zendevik.android.ui.BaseStatusFragment;

import javax.inject.Inject;

public class PinInputFragment extends BaseStatusFragment {
  private static final String TAG = "a";

  private EditText codeInput;
  private Button continueButton;
  private FidoRegistrationService session;
  private WizardView wizard;

  /**
   * Dagger field injection needs a non-private field, which is why this one is package-private;
   * PinInputFragmentInjector assigns it.
   */
  @Inject
  FidoErrorReporter fidoService;

  @Override
  public native void bindFragment(AppComponent appComponent);

  @Override
  public native void onAttach(Context context);

  @Override
  public native View getInsideView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

  public native boolean a(String str);

  private native void b();

  /**
   * These static methods are package-private. access$3700, access$4400 and access$4800 return an
   * EditText, a WizardView and a FidoRegistrationService, and access$3800 is the only one that
   * takes no fragment and returns a String.
   */
  static native EditText access$3700(PinInputFragment fragment);

  static native String access$3800();

  static native void access$3900(PinInputFragment fragment, String value);

  static native void access$4000(PinInputFragment fragment);

  static native void access$4100(PinInputFragment fragment, String value);

  static native void access$4200(PinInputFragment fragment);

  static native void access$4300(PinInputFragment fragment);

  static native WizardView access$4400(PinInputFragment fragment);

  static native void access$4500(PinInputFragment fragment);

  static native void access$4600(PinInputFragment fragment);

  static native void access$4700(PinInputFragment fragment);

  static native FidoRegistrationService access$4800(PinInputFragment fragment);

  static {
    System.loadLibrary("mfjava");
  }
}
