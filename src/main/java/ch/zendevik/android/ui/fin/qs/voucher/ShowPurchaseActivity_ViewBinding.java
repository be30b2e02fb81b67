/*
 * ButterKnife binder for ShowPurchaseActivity: the constructor finds the web view in source and
 * assigns it to the activity; unbind is native.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;
import ch.zendevik.android.efinancelib.ams.AmsWebView;

public class ShowPurchaseActivity_ViewBinding implements Unbinder {
    private ShowPurchaseActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The lookup is required, so a missing id or a view that is not an AmsWebView throws instead
     * of leaving webView null.
     */
    public ShowPurchaseActivity_ViewBinding(ShowPurchaseActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", AmsWebView.class);
    }

    @Override
    public native void unbind();
}
