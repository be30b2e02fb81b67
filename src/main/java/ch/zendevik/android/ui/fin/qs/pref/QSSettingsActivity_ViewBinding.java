/*
 * ButterKnife binder that assigns QSSettingsActivity.settingsListView from an inflated layout
 * view. Its constructor does the binding, and the native unbind releases it.
 */
package ch.zendevik.android.ui.fin.qs.pref;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class QSSettingsActivity_ViewBinding implements Unbinder {
    private QSSettingsActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    public QSSettingsActivity_ViewBinding(QSSettingsActivity target, View view) {
        this.target = target;
        // Throws if R.id.qs_settings_list is absent or is not a RecyclerView, so a layout change
        // is caught at bind time.
        target.settingsListView = Utils.findRequiredViewAsType(view, R.id.qs_settings_list, "field 'settingsListView'", RecyclerView.class);
    }

    @Override
    public native void unbind();
}
