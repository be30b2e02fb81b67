/*
 * A list screen on AbstractQuickServiceActivity. It shows EUsers in a RecyclerView through
 * EUserSelectAdapter and receives item clicks as the adapter's OnItemClickListener through a(View,
 * EUser). It gets EUserService by injection and keeps the adapter and one selected EUser as state.
 * Every overridden method is native.
 */
package ch.zendevik.android.ui.eusermapping;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.service.euser.EUser;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.ActivityMarker;
import ch.zendevik.android.ui.fin.qs.AbstractQuickServiceActivity;

import javax.inject.Inject;

public class EUserSelectActivity extends AbstractQuickServiceActivity implements ActivityMarker,
        EUserSelectAdapter.OnItemClickListener {

    /**
     * Package-private so EUserSelectActivity_ViewBinding can assign it directly.
     */
    @BindView(R.id.simple_list)
    RecyclerView list;
    /**
     * Set by EUserSelectActivityMembersInjector after construction, so it is null until injection
     * has run.
     */
    @Inject
    EUserService euserService;

    /**
     * Java code here never assigns these fields; only the native methods can set or read them.
     */
    private EUserSelectAdapter adapter;
    private EUser selectedEUser;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native void a(View view, EUser euser);

    @Override
    public native void a(AppComponent component);

    @Override
    public native int b();

    @Override
    public native void c();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();
}
