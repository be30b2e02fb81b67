/*
 * A RecyclerView adapter over a list of EUsers. It keeps the context, the currently selected EUser
 * and a click listener. Creating, binding and counting items are native, and each row's label
 * comes from the ItemViewHolder.
 */
package ch.zendevik.android.ui.eusermapping;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.service.euser.EUser;

import java.util.List;

public class EUserSelectAdapter extends RecyclerView.Adapter {

    private List<EUser> euserList;
    private Context context;
    private EUser selectedEUser;
    private OnItemClickListener listener;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Caches the label once per item view, so binding does not repeat the lookup.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView label;

        ItemViewHolder(View view) {
            super(view);
            // The item layout must contain euser_spinner_text, or findViewById returns null and
            // label stays null.
            label = (TextView)view.findViewById(R.id.euser_spinner_text);
        }
    }

    /**
     * The list and the selected EUser are stored as given, so later changes to that list are seen
     * through this reference.
     */
    EUserSelectAdapter(Context context, List<EUser> euserList, EUser selectedEUser, OnItemClickListener listener) {
        this.euserList = euserList;
        this.context = context;
        this.selectedEUser = selectedEUser;
        this.listener = listener;
    }

    /**
     * Takes the adapter as its argument and returns its OnItemClickListener, so code outside the
     * adapter can read that private field.
     */
    static native OnItemClickListener access$3700(EUserSelectAdapter adapter);

    public native ItemViewHolder a(ViewGroup parent, int viewType);

    public native void a(ItemViewHolder holder, int position);

    @Override
    public native int getItemCount();

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Implemented by EUserSelectActivity, which supplies a(View, EUser).
     */
    public interface OnItemClickListener {

        void a(View view, EUser euser);
    }
}
