/*
 * Butter Knife binding for PushLoginActivity: the constructor finds the message TextView by id in
 * the source view and assigns it to the activity's package-private field, throwing
 * IllegalStateException if that view is missing or is not a TextView.
 */
package ch.zendevik.android.fido.ui.push;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class PushLoginActivity_ViewBinding implements Unbinder {
  private PushLoginActivity target;

  // Method bodies are implemented in the native library
  static {
    System.loadLibrary("mfjava");
  }

  public PushLoginActivity_ViewBinding(PushLoginActivity target, View source) {
    this.target = target;

    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.notification_msg_text_view, "field 'messageTextView'", TextView.class);
  }

  @Override
  public native void unbind();
}
