/*
 * Specialises the base alerts list for price alerts, adding edit from the context menu and a
 * per-row action that moves an alert to its next status on the server. The adapter is created with
 * this fragment as its action click listener, so those row clicks reach onClick, which reads the
 * Alert from the view's tag. The server's reply replaces the alert in the shared list, found by
 * indexOf on the alert that was sent, and the adapter is then told to redraw.
 */
package com.mivetix.android.framework.alerts.fragment;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.alerts.adapter.PriceAlertsAdapter;
import com.mivetix.android.framework.alerts.model.AlertType;
import com.mivetix.android.framework.alerts.network.AlertsServices;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.model.alert.Alert;
import com.mivetix.android.framework.model.alert.AlertStatus;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.network.Services;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PriceAlertsFragment extends BaseAlertsListFragment {

    private ArrayAdapter<Alert> alertsAdapter;

    /**
     * Null alerts, e.g. from a view without a tag, are ignored. A missing status is sent as
     * ACTIVATED; otherwise the value of the status's next() is requested.
     */
    private void changeAlertStatus(Alert alert) {
        if (alert == null) {
            return;
        }

        // The row is located again when the reply arrives. If the alert is no longer in the list,
        // the reply is not written back.
        final Alert requestedAlert = alert;

        AlertStatus alertStatus = alert.getStatus();
        alertStatus = (alertStatus != null) ? alertStatus.next() : AlertStatus.ACTIVATED;

        Services.info(AlertsServices.class)
                .updateStatus(alert.getAlertId(), alertStatus)
                .enqueue(new Callback<Alert>() {
                    @Override
                    public void onFailure(Call<Alert> call, Throwable t) {
                        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
                    }

                    @Override
                    public void onResponse(Call<Alert> call, Response<Alert> response) {
                        if (!response.isSuccessful()) {
                            NetworkRequestHelper.getInstance().handleCommonErrors(getContext(),
                                    response, call, this, getLoginRedirectAction());
                            return;
                        }

                        Alert alert = response.body();
                        if (alertsAdapter != null && alert != null) {
                            // The list may have been refreshed or reordered while the request ran,
                            // so the alert's current row is looked up before the reply replaces it.
                            int position = alerts.indexOf(requestedAlert);
                            // indexOf compares with equals and returns -1 when the alert is no
                            // longer in the list, which skips the write.
                            if (position >= 0 && position < alerts.size()) {
                                alerts.set(position, alert);

                                alertsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Row action buttons carry their Alert as the view tag; other clicks, such as the add
        // button, go to the base class.
        if (v.getId() == R.id.alert_action) {
            changeAlertStatus((Alert) v.getTag());
        } else {
            super.onClick(v);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Edit is handled here; any other item, including remove, falls back to the base class.
        if (item.getItemId() == R.id.alert_edit) {
            editAlert(getAlertFromMenuItem(item));
            return true;
        }

        return super.onContextItemSelected(item);
    }

    private void editAlert(Alert alert) {
        Mivetix.getInstance().displayEditPriceAlert(alert);
    }

    @Override
    protected void displayAddAlertFragment() {
        Mivetix.getInstance().displayAddPriceAlert();
    }

    @Override
    protected ArrayAdapter<Alert> getAdapter() {
        if (alertsAdapter == null) {
            // The action listener is set once, when the adapter is created, so the adapter's
            // action clicks are reported to this fragment's onClick.
            alertsAdapter = new PriceAlertsAdapter(getActivity(), alerts);
            ((PriceAlertsAdapter) alertsAdapter).setActionClickListener(this);
        }

        return alertsAdapter;
    }

    @Override
    protected String getAlertName() {
        return "PRICE_ALERT";
    }

    @Override
    protected AlertType getAlertType() {
        return AlertType.PRICE;
    }

    @Override
    protected Runnable getLoginRedirectAction() {
        return Mivetix.getInstance()::displayPriceAlerts;
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return R.string.sq_price_alert;
    }

    @Override
    protected void onAlertSelected(Alert alert) {
        // Opens the quote detail for the alert's stock key with this screen's title as the toolbar
        // title.
        Mivetix.getInstance().displayQuoteDetail(Quote.withKey(alert.getStockKey()), getString(getToolbarTitleResourceId()));
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        getActivity().getMenuInflater().inflate(R.menu.sq_price_alerts, menu);
    }
}
