/*
 * ButterKnife binder that sets PhoneCreditDoneActivity.footnoteText from source. It throws
 * IllegalStateException at bind time if footnote_text is missing or is not a TextView, and its
 * unbind is native.
 */
package ch.zendevik.android.ui.fin.qs.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ch.zendevik.android.R;

public class PhoneCreditDoneActivity_ViewBinding implements Unbinder {
    private PhoneCreditDoneActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    public PhoneCreditDoneActivity_ViewBinding(PhoneCreditDoneActivity target, View source) {
        this.target = target;

        target.footnoteText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.footnote_text, "field 'footnoteText'",
                TextView.class);
    }

    @Override
    public native void unbind();
}
