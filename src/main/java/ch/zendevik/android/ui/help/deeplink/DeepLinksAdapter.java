/*
 * RecyclerView adapter for a list of DeepLink items that reports row clicks through its own
 * OnItemClickListener, which DeepLinksActivity$1 implements. View holders are plain
 * DeepLinkViewHolder wrappers, while creating, binding and counting rows are native.
 */
package ch.zendevik.android.ui.help.deeplink;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DeepLinksAdapter extends RecyclerView.Adapter {

    private List<DeepLink> items = new ArrayList<>();
    private OnItemClickListener listener;

    static {
        System.loadLibrary("mfjava");
    }

    DeepLinksAdapter(List<DeepLink> items, OnItemClickListener listener) {
        // The caller's list is kept by reference, not copied, so later changes the caller makes to
        // it are seen by the adapter.
        this.items = items;
        this.listener = listener;
    }

    static native OnItemClickListener access$3700(DeepLinksAdapter adapter);

    public native DeepLinkViewHolder createItemViewHolder(final ViewGroup parent, final int viewType);

    @Override
    public native void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType);

    @Override
    public native int getItemCount();

    public native void bindItem(DeepLinkViewHolder holder, int position);

    public interface OnItemClickListener {

        /**
         * Receives the clicked position and an int type, as passed in by whoever fires the
         * listener.
         */
        void onItemClick(int position, int type);
    }

    /**
     * Static nested class, so a holder keeps no reference to the adapter that made it.
     */
    static class DeepLinkViewHolder extends RecyclerView.ViewHolder {

        DeepLinkViewHolder(final View view) {
            super(view);
        }
    }
}
