/*
 * ButterKnife binding for UnregisterActivity that binds only progressBar; findRequiredView checks
 * that the id exists but not the view type.
 */
package ch.zendevik.android.ui.fin.qs.pref.unregister;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class UnregisterActivity_ViewBinding implements Unbinder {
  private UnregisterActivity target;

  static {
    System.loadLibrary("mfjava");
  }

  public UnregisterActivity_ViewBinding(UnregisterActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
  }

  @Override
  public native void unbind();
}
