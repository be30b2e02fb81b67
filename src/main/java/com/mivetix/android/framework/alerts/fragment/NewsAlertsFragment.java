/*
 * Specialises the base alerts list for news alerts: the NEWS type, a news adapter, its own context
 * menu, and a tap that opens the news list for the alert's instrument when it has one.
 */
package com.mivetix.android.framework.alerts.fragment;

import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ArrayAdapter;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.alerts.adapter.NewsAlertsAdapter;
import com.mivetix.android.framework.alerts.model.AlertType;
import com.mivetix.android.framework.helper.SnackBarHelper;
import com.mivetix.android.framework.model.alert.Alert;

public class NewsAlertsFragment extends BaseAlertsListFragment {

    private ArrayAdapter<Alert> alertsAdapter;

    @Override
    protected void displayAddAlertFragment() {
        Mivetix.getInstance().displayAddNewsAlert();
    }

    @Override
    protected ArrayAdapter<Alert> getAdapter() {
        // Created once over the base class's alerts list, so the base class's in-place updates
        // show through the same adapter.
        if (alertsAdapter == null) {
            alertsAdapter = new NewsAlertsAdapter(getActivity(), alerts);
        }

        return alertsAdapter;
    }

    @Override
    protected String getAlertName() {
        return "NEWS_ALERT";
    }

    @Override
    protected AlertType getAlertType() {
        return AlertType.NEWS;
    }

    @Override
    protected Runnable getLoginRedirectAction() {
        return Mivetix.getInstance()::displayNewsAlerts;
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return R.string.sq_news_alert;
    }

    @Override
    protected void onAlertSelected(Alert alert) {
        String isin = alert.getIsin();

        // An empty ISIN or the placeholder "-" counts as none, e.g. "-" shows the no-news snackbar
        // instead of opening the list.
        if (!TextUtils.isEmpty(isin) && !"-".equals(isin)) {
            Mivetix.getInstance().displayNewsList(alert);
        } else {
            SnackBarHelper.show(getView(), getContext(), R.string.sq_no_news);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // Context menu for a long-pressed row; an alert_remove item chosen from it is handled by
        // the base class.
        getActivity().getMenuInflater().inflate(R.menu.sq_news_alerts, menu);
    }
}
