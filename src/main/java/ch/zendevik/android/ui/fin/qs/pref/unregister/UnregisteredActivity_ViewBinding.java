package ch.zendevik.android.ui.fin.qs.pref.unregister;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import ch.zendevik.android.R;

public class UnregisteredActivity_ViewBinding implements Unbinder {
  private UnregisteredActivity target;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * The two text fields are bound as TextView.
   */
  public UnregisteredActivity_ViewBinding(UnregisteredActivity target, View source) {
    this.target = target;

    target.unregisteredMessageView = a_2.a(source, R.id.unregistered_message_text, "field 'unregisteredMessageView'", TextView.class);
    // errorHolder and informationHolder are plain views, so no class is given for them.
    target.errorHolder = a_2.a(source, R.id.unregistered_activity_error_holder, "field 'errorHolder'");
    target.errorText = a_2.a(source, R.id.unregistered_activity_error_text, "field 'errorText'", TextView.class);
    target.informationHolder = a_2.a(source, R.id.unregistered_activity_information_holder, "field 'informationHolder'");
  }

  @Override
  public native void unbind();
}
