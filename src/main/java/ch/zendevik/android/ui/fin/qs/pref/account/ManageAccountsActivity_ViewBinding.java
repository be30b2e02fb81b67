/*
 * ButterKnife binder that assigns four views of ManageAccountsActivity from an inflated layout:
 * the TouchListView, the swipe layout, the accounts container and the empty-message group. The
 * constructor binds them and the native unbind releases them.
 */
package ch.zendevik.android.ui.fin.qs.pref.account;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ch.zendevik.android.R;
import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;

import com.commonsware.cwac.tlv.TouchListView;

public class ManageAccountsActivity_ViewBinding implements Unbinder {
    private ManageAccountsActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    public ManageAccountsActivity_ViewBinding(ManageAccountsActivity target, View view) {
        // Target is stored so that unbind can later act on the same activity.
        this.target = target;
        // Each lookup throws if its id is missing or the view has the wrong type. TouchListView
        // and SwipeRefreshLayout must therefore be the actual view classes in the layout.
        target.listView = Utils.findRequiredViewAsType(view, R.id.manage_accounts_list, "field 'listView'", TouchListView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.manageAccountsContainer = Utils.findRequiredViewAsType(view, R.id.manage_accounts_container, "field 'manageAccountsContainer'", ViewGroup.class);
        target.manageAccountsEmptyMessage = Utils.findRequiredViewAsType(view, R.id.manage_accounts_empty, "field 'manageAccountsEmptyMessage'", ViewGroup.class);
    }

    @Override
    public native void unbind();
}
