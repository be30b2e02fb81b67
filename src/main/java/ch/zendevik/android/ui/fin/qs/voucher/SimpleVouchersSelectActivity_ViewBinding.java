/*
 * ButterKnife binder for SimpleVouchersSelectActivity: the constructor finds the RecyclerView in
 * source and assigns it to list; unbind is native.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class SimpleVouchersSelectActivity_ViewBinding implements Unbinder {
    private SimpleVouchersSelectActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Required lookup: a missing id or a view of another class throws here, so binding fails at
     * once instead of leaving list null.
     */
    public SimpleVouchersSelectActivity_ViewBinding(SimpleVouchersSelectActivity target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.simple_list, "field 'list'", RecyclerView.class);
    }

    @Override
    public native void unbind();
}
