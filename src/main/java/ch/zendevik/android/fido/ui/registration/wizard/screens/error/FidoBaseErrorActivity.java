/*
 * Abstract base for the FIDO registration error activities. It gives them an injected event
 * tracker, a shared click listener and the mfjava native library that backs every native method
 * here. Subclasses must supply showLoginFragment, which FidoErrorActivity and
 * FidoRegistrationSetupErrorActivity implement by recording a cancellation through tracker.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.error;

import android.view.View;

import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Inject;

public abstract class FidoBaseErrorActivity extends ZendeVikBaseActivity {
  /**
   * Receives the cancellation events of the error screens.
   */
  @Inject
  EventTracker tracker;

  /**
   * The listener's onClick runs natively, and its static block loads mfjava when the anonymous
   * class is first initialized, which is before onClick can be linked.
   */
  private View.OnClickListener clickListener = new View.OnClickListener() {
    @Override
    public native void onClick(View view);

    static {
      System.loadLibrary("mfjava");
    }
  };

  abstract void showLoginFragment();

  @Override
  public native FilterOptions k();

  @Override
  public native String i();

  @Override
  public native NavigationSection j();

  static {
    System.loadLibrary("mfjava");
  }
}
