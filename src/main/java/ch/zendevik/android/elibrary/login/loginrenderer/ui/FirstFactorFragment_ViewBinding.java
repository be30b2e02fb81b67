/*
 * Butter Knife binding for FirstFactorFragment. The constructor looks up the next button and the
 * user-id layout in the given view and stores them in the fragment's fields; unbind is native.
 */
package ch.zendevik.android.elibrary.login.loginrenderer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class FirstFactorFragment_ViewBinding implements Unbinder {
    private FirstFactorFragment target;

    static {
        System.loadLibrary("mfjava");
    }

    public FirstFactorFragment_ViewBinding(FirstFactorFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type, and its
        // error names the field given here.
        target.buttonNext = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'buttonNext'", Button.class);
        target.userIdContainer = Utils.findRequiredViewAsType(source, R.id.user_id_layout, "field 'userIdContainer'", LinearLayout.class);
    }

    @Override
    public native void unbind();
}
