/*
 * Butter Knife binding that, when constructed, looks up the notification settings holder in the
 * source view and stores it in the activity's buttonSettings field; unbind runs natively.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.error;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class FidoNotificationsErrorActivity_ViewBinding implements Unbinder {
  private FidoNotificationsErrorActivity target;

  public FidoNotificationsErrorActivity_ViewBinding(FidoNotificationsErrorActivity target, View source) {
    this.target = target;
    // findRequiredView throws IllegalStateException naming 'buttonSettings' if the layout lacks
    // notification_settings_holder, so binding fails at once instead of leaving the field null.
    target.buttonSettings = Utils.findRequiredView(source, R.id.notification_settings_holder, "field 'buttonSettings'");
  }

  @Override
  public native void unbind();

  static {
    System.loadLibrary("mfjava");
  }
}
