/*
 * Binds the message TextView from the source view into
 * ChangeLimitFourthScreenActivity.limitMessageView. The lookup throws when the id is missing or is
 * not a TextView, and unbind is native.
 */
package ch.zendevik.android.ui.fin.qs.pref.limit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class ChangeLimitFourthScreenActivity_ViewBinding implements Unbinder {

    private ChangeLimitFourthScreenActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void unbind();

    public ChangeLimitFourthScreenActivity_ViewBinding(
            final ChangeLimitFourthScreenActivity target, final View source) {
        this.target = target;
        target.limitMessageView = Utils.findRequiredViewAsType(source, R.id.message_text,
                "field 'limitMessageView'", TextView.class);
    }
}
