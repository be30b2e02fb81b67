/*
 * ButterKnife binding that assigns the view with id tos_provider_conditions to the activity's
 * providerConditions field; findRequiredView throws IllegalStateException if the id is absent, and
 * no cast is needed because the field is a plain View.
 */
package ch.zendevik.android.ui.fin.qs;

import android.view.View;

import butterknife.Unbinder;

import ch.zendevik.android.R;

public class TosAccessibleFromFastserviceActivity_ViewBinding implements Unbinder {
  private TosAccessibleFromFastserviceActivity target;

  static {
    System.loadLibrary("mfjava");
  }

  public TosAccessibleFromFastserviceActivity_ViewBinding(TosAccessibleFromFastserviceActivity target, View source) {
    this.target = target;

    target.providerConditions = butterknife.internal.Utils.findRequiredView(source, R.id.tos_provider_conditions, "field 'providerConditions'");
  }

  @Override
  public native void unbind();
}
