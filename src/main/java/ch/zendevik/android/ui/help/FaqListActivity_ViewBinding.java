/*
 * Binds FaqListActivity's RecyclerView from the inflated source view in the constructor and keeps
 * the target for the native unbind.
 */
package ch.zendevik.android.ui.help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.zendevik.android.R;

public class FaqListActivity_ViewBinding implements Unbinder {
    private FaqListActivity target;

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void unbind();

    public FaqListActivity_ViewBinding(FaqListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if R.id.faq_list is missing or is not a RecyclerView, and
        // its message names the field.
        target.faqRecyclerView = Utils.findRequiredViewAsType(source, R.id.faq_list, "field 'faqRecyclerView'", RecyclerView.class);
    }
}
