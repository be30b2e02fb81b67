/*
 * Butterknife view binding for ErrorFragment. The constructor finds the title and body TextViews
 * under source and writes them into the target's fields; unbind is native.
 */
package ch.zendevik.android.ui.error;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class ErrorFragment_ViewBinding implements Unbinder {
  private ErrorFragment target;

  static {
    System.loadLibrary("mfjava");
  }

  public ErrorFragment_ViewBinding(ErrorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not a
    // TextView. The quoted field name appears in that message.
    target.errorMessageTitleTextView = Utils.findRequiredViewAsType(source, R.id.error_message_title, "field 'errorMessageTitleTextView'", TextView.class);
    target.errorMessageBodyTextView = Utils.findRequiredViewAsType(source, R.id.error_message_body, "field 'errorMessageBodyTextView'", TextView.class);
  }

  @Override
  public native void unbind();
}
