/*
 * ButterKnife binding for UnregisteredActivity. It assigns the four views by id: the two TextViews
 * are type-checked, while the two holders are bound as plain Views, so any view type is accepted
 * for them.
 */
package ch.zendevik.android.ui.fin.qs.pref.unregister;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class UnregisteredActivity_ViewBinding implements Unbinder {
  private UnregisteredActivity target;

  static {
    System.loadLibrary("mfjava");
  }

  public UnregisteredActivity_ViewBinding(UnregisteredActivity target, View source) {
    // The target is kept so that unbind can clear the fields set here.
    this.target = target;

    target.unregisteredMessageView = Utils.findRequiredViewAsType(source, R.id.unregistered_message_text, "field 'unregisteredMessageView'", TextView.class);
    target.errorHolder = Utils.findRequiredView(source, R.id.unregistered_activity_error_holder, "field 'errorHolder'");
    target.errorText = Utils.findRequiredViewAsType(source, R.id.unregistered_activity_error_text, "field 'errorText'", TextView.class);
    target.informationHolder = Utils.findRequiredView(source, R.id.unregistered_activity_information_holder, "field 'informationHolder'");
  }

  @Override
  public native void unbind();
}
