/*
 * Binds Alert objects to price-alert rows showing name, trigger, a status colour and an action
 * icon. Rows are reused through a ViewHolder tag as in a standard ArrayAdapter. The icon shows
 * pause for activated alerts and play for executed or suspended ones. The icon also carries its
 * Alert as a tag, so the listener from setActionClickListener can tell which alert was tapped.
 * Because the listener is attached only while a row is bound, rows bound before it is set keep the
 * old listener until they are rebound.
 */
package com.mivetix.android.framework.alerts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.model.alert.Alert;

import java.util.List;

public class PriceAlertsAdapter extends ArrayAdapter<Alert> {

    private LayoutInflater layoutInflater;

    /**
     * One listener is shared by every row's action icon and stays null until
     * setActionClickListener is called.
     */
    private View.OnClickListener actionClickListener;

    public PriceAlertsAdapter(Context context, List<Alert> objects) {
        super(context, 0, objects);
        layoutInflater = LayoutInflater.from(context);
    }

    public void setActionClickListener(View.OnClickListener listener) {
        actionClickListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.sq_adapter_price_alert, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.alertAction = convertView.findViewById(R.id.alert_action);
            viewHolder.alertName = convertView.findViewById(R.id.alert_name);
            viewHolder.alertStatus = convertView.findViewById(R.id.alert_status);
            viewHolder.alertTrigger = convertView.findViewById(R.id.alert_trigger);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Alert alert = getItem(position);
        if (null == alert) {
            return convertView;
        }

        if (viewHolder.alertAction != null) {
            // Zero marks "no icon". A null status, or any status other than the three handled,
            // leaves it at zero, and the icon is then hidden.
            int imageResource = 0;

            if (alert.getStatus() != null) {
                switch (alert.getStatus()) {
                    case ACTIVATED:
                        imageResource = R.drawable.sq_ic_pause;
                        break;
                    case EXECUTED:
                    case SUSPENDED:
                        imageResource = R.drawable.sq_ic_play;
                        break;
                }
            }
            if (imageResource == 0) {
                // INVISIBLE rather than GONE keeps the icon's space, so row layout does not shift
                // between statuses.
                viewHolder.alertAction.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.alertAction.setImageResource(imageResource);
                viewHolder.alertAction.setOnClickListener(actionClickListener);
                viewHolder.alertAction.setVisibility(View.VISIBLE);
            }
            // The tag is refreshed on every bind, even when the icon is hidden, so a recycled row
            // never points at the alert it showed before.
            viewHolder.alertAction.setTag(alert);
        }

        if (viewHolder.alertName != null) {
            viewHolder.alertName.setText(alert.getName());
        }

        if (viewHolder.alertStatus != null) {
            // Only the colour of the status view is set here. getStatusColor is treated as a
            // colour resource id and resolved against the view's own context.
            viewHolder.alertStatus.setTextColor(ContextCompat.getColor(viewHolder.alertStatus.getContext(), alert.getStatusColor()));
        }

        if (viewHolder.alertTrigger != null) {
            viewHolder.alertTrigger.setText(alert.getTrigger());
        }

        return convertView;
    }

    private static class ViewHolder {

        ImageView alertAction;

        TextView alertName;

        TextView alertStatus;

        TextView alertTrigger;
    }
}
