/*
 * Binds a list of Alert objects to rows showing each alert's language and title. getView inflates
 * a row only when none is recycled. It caches the row's two text views in a ViewHolder kept as the
 * row's tag, so later binds skip the view lookups.
 */
package com.mivetix.android.framework.alerts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.model.alert.Alert;

import java.util.List;

public class NewsAlertsAdapter extends ArrayAdapter<Alert> {

    private LayoutInflater layoutInflater;

    public NewsAlertsAdapter(Context context, List<Alert> objects) {
        // Resource 0 is passed because getView inflates its own layout instead of using
        // ArrayAdapter's default row.
        super(context, 0, objects);
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.sq_adapter_news_alert, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.alertLang = convertView.findViewById(R.id.alert_lang);
            viewHolder.alertTitle = convertView.findViewById(R.id.alert_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Alert alert = getItem(position);
        // A null item returns the row untouched, so a recycled row keeps the text of whichever
        // alert it showed before.
        if (null == alert) {
            return convertView;
        }

        // The null checks let a layout omit either view without crashing.
        if (viewHolder.alertLang != null) {
            viewHolder.alertLang.setText(alert.getLang());
        }

        if (viewHolder.alertTitle != null) {
            viewHolder.alertTitle.setText(alert.getTitle());
        }

        return convertView;
    }

    private static class ViewHolder {

        TextView alertLang;

        TextView alertTitle;
    }
}
