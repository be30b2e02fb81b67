/*
 * Binds the activity's toolbar and title views from a root view at construction, matching each by
 * resource id and required type, and keeps the target for unbind.
 */
package ch.zendevik.android.elibrary.login.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class LoginFlowActivity_ViewBinding implements Unbinder {
  private LoginFlowActivity target;

  static {
    System.loadLibrary("mfjava");
  }

  public LoginFlowActivity_ViewBinding(LoginFlowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name is used only in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public native void unbind();
}
