/*
 * Butter Knife binding for BenefitsActivity: the constructor finds the TabLayout and ViewPager in
 * the source view and stores them in the activity's tabLayout and viewPager fields; unbind is
 * native.
 */
package ch.zendevik.android.ui.benefit;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

import com.google.android.material.tabs.TabLayout;

public class BenefitsActivity_ViewBinding implements Unbinder {
    private BenefitsActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    public BenefitsActivity_ViewBinding(BenefitsActivity target, View source) {
        this.target = target;

        // Butter Knife throws if an id is missing or its view has another class.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public native void unbind();
}
