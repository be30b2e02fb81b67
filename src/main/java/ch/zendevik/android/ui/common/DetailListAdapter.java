/*
 * RecyclerView adapter holding a title string and a list of DetailEntry rows. RecyclerView drives
 * it through onCreateViewHolder, onBindViewHolder and getItemCount, while createDetailViewHolder
 * and bindDetailViewHolder take DetailViewHolder directly. DetailClickCallback is the outward
 * interface for a tapped entry, and DetailClickListener carries the adapter, holder and entry for
 * one row.
 */
package ch.zendevik.android.ui.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;

import java.util.List;

public class DetailListAdapter extends RecyclerView.Adapter {

    private Context context;

    private DetailClickCallback callback;

    private String title;

    private List<DetailEntry> details;

    static {
        System.loadLibrary("mfjava");
    }

    public DetailListAdapter(Context context, String title, List<DetailEntry> details, DetailClickCallback callback) {
        this.context = context;
        this.title = title;
        // The list is stored by reference, not copied, so the caller's later edits reach the
        // adapter, but RecyclerView redraws rows only after a notify call.
        this.details = details;
        this.callback = callback;
    }

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    public native DetailViewHolder createDetailViewHolder(ViewGroup parent, int viewType);

    public native void bindDetailViewHolder(DetailViewHolder holder, int position);

    static class DetailViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        static {
            System.loadLibrary("mfjava");
        }

        public DetailViewHolder(View itemView) {
            super(itemView);
            // The row layout must contain simple_item_textview, or textView stays null.
            this.textView = itemView.findViewById(R.id.simple_item_textview);
        }
    }

    public interface DetailClickCallback {
        void onDetailClick(View view, DetailEntry detail);
    }
}
