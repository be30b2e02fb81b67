/*
 * Lists FAQ entries in a RecyclerView that ButterKnife binds, with a HelpListAdapter, and acts as
 * that adapter's item-click listener; FaqLoader and ErrorReporter come by injection, and the two
 * subclasses reuse all of this and change only the Bundle hook.
 */
package ch.zendevik.android.ui.help;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.service.faq.FaqLoader;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.core.events.ErrorReporter;

import java.util.List;

import javax.inject.Inject;

public class FaqListActivity extends ZendeVikBaseActivity implements HelpListAdapter.OnItemClickListener {

    /**
     * FaqListActivity_ViewBinding writes this field directly from R.id.faq_list, so it has to stay
     * non-private.
     */
    @BindView(R.id.faq_list)
    RecyclerView faqRecyclerView;

    @Inject
    FaqLoader faqService;

    @Inject
    ErrorReporter preferences;

    private HelpListAdapter faqAdapter;

    private int categoryId;

    private int questionId;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void v();

    @Override
    public native void a(Bundle savedInstanceState);

    @Override
    public native int b();

    @Override
    public native void a(AppComponent component);

    @Override
    public native int h_();

    @Override
    public native String i();

    @Override
    public native NavigationSection j();

    @Override
    public native FilterOptions k();

    /**
     * Receives the clicked view, its adapter position and a menuAction string.
     */
    @Override
    public native void onItemClick(View view, int position, String menuAction);

    private native void a(String type, final String subtitle);

    /**
     * Takes two ints and returns a raw List, so the signature does not fix the element type.
     */
    private native List a(int filter, int limit);

    public native void a(int filter);

    @Override
    public native void c(String s);
}
