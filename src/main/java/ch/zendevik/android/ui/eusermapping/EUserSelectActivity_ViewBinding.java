/*
 * A butterknife binding for EUserSelectActivity. It finds the RecyclerView by id in the source
 * view and stores it in the activity's list field, and unbind is native.
 */
package ch.zendevik.android.ui.eusermapping;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class EUserSelectActivity_ViewBinding implements Unbinder {
  private EUserSelectActivity target;

  static {
    System.loadLibrary("mfjava");
  }

  public EUserSelectActivity_ViewBinding(EUserSelectActivity target, View source) {
    this.target = target;

    // The call throws IllegalStateException if simple_list is missing from the source layout or is
    // not a RecyclerView.
    target.list = Utils.findRequiredViewAsType(source, R.id.simple_list, "field 'list'", RecyclerView.class);
  }

  @Override
  public native void unbind();
}
