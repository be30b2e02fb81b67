/*
 * RecyclerView adapter over a list of ListItem2 values, whose holder keeps a text, an image and an
 * arrow view for each row. RecyclerView drives it through onCreateViewHolder, onBindViewHolder and
 * getItemCount, while createItemViewHolder and bindItemViewHolder take ItemViewHolder directly.
 * ItemClickCallback is the outward interface for a chosen item.
 */
package ch.zendevik.android.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;

import java.util.List;

/**
 * Because this extends the raw Adapter type, the overrides work with the base ViewHolder type
 * rather than ItemViewHolder.
 */
public class ItemListAdapter extends RecyclerView.Adapter {

    private Context context;

    private ItemClickCallback callback;

    private List<ListItem2> items;

    static {
        System.loadLibrary("mfjava");
    }

    public ItemListAdapter(Context context, List<ListItem2> items, ItemClickCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    public native ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public native void bindItemViewHolder(ItemViewHolder holder, int position);

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView imageView;
        private View arrowView;

        static {
            System.loadLibrary("mfjava");
        }

        /**
         * All three ids must exist in the row layout; a missing one leaves its field null.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.list_item_textview);
            this.imageView = itemView.findViewById(R.id.list_item_imageview);
            this.arrowView = itemView.findViewById(R.id.list_item_arrow);
        }
    }

    public interface ItemClickCallback {
        /**
         * Receives only the item, whereas DetailClickCallback also receives the tapped View.
         */
        void onItemClick(ListItem2 item);
    }
}
