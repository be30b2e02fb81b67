/*
 * View binding for AbstractCameraActivity: the constructor finds the preview SurfaceView under the
 * source view and stores it on the target, and unbind is native.
 */
package ch.zendevik.android.ui.euserscanner;

import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class AbstractCameraActivity_ViewBinding implements Unbinder {
  private AbstractCameraActivity target;

  static {
    System.loadLibrary("mfjava");
  }

  public AbstractCameraActivity_ViewBinding(AbstractCameraActivity target, View source) {
    this.target = target;

    // Throws if R.id.preview is missing or is not a SurfaceView, so a bad layout fails right at
    // binding.
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", SurfaceView.class);
  }

  @Override
  public native void unbind();
}
