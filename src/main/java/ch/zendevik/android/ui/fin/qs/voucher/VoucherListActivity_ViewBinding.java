/*
 * ButterKnife binder for VoucherListActivity: the constructor assigns the voucher RecyclerView and
 * the two archived empty-state text views from source; unbind is native.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class VoucherListActivity_ViewBinding implements Unbinder {
    private VoucherListActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Each lookup is required, so a missing id or a wrong view class throws here; the empty-state
     * groups used by refreshList are not bound here, because it finds them with findViewById on
     * each refresh.
     */
    public VoucherListActivity_ViewBinding(VoucherListActivity target, View source) {
        this.target = target;

        target.listHolder = Utils.findRequiredViewAsType(source, R.id.voucher_list, "field 'listHolder'", RecyclerView.class);
        target.emptyArchivedText1 = Utils.findRequiredViewAsType(source, R.id.archived_vouchers_empty_txt1, "field 'emptyArchivedText1'", TextView.class);
        target.emptyArchivedText2 = Utils.findRequiredViewAsType(source, R.id.archived_vouchers_empty_txt2, "field 'emptyArchivedText2'", TextView.class);
    }

    @Override
    public native void unbind();
}
