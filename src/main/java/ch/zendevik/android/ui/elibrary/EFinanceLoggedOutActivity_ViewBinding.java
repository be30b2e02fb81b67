/*
 * ButterKnife binding that looks up the success header in a view tree and assigns it to the
 * activity's messageHeader field; unbind is native.
 */
package ch.zendevik.android.ui.elibrary;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public final class EFinanceLoggedOutActivity_ViewBinding implements Unbinder {
    private EFinanceLoggedOutActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    public EFinanceLoggedOutActivity_ViewBinding(EFinanceLoggedOutActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public EFinanceLoggedOutActivity_ViewBinding(EFinanceLoggedOutActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not a LinearLayout; the
        // quoted field name is used in that error text.
        target.messageHeader = Utils.findRequiredViewAsType(source, R.id
            .subheader_success_holder, "field 'messageHeader'", LinearLayout.class);
    }

    @Override
    public native void unbind();
}
