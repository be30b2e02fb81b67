/*
 * RecyclerView adapter for the left navigation drawer. It keeps the Context and an
 * OnLeftNavigationClicked listener from construction, and it starts with an empty ArrayList of
 * NavigationItem that addItem, removeItem and removeAllItems act on. View creation, binding, item
 * count and per-item drawable lookup are native. ItemViewHolder finds the header, title, icon and
 * arrow views by id once per row, so binding reuses them without searching the view tree again.
 */
package ch.zendevik.android.ui.elibrary.common_navigation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.ui.elibrary.common_navigation.NavigationItem;

import java.util.ArrayList;
import java.util.List;

public class EFinanceLeftDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String MIPMAP = "mipmap";

    private List<NavigationItem> navigationItems;

    private OnLeftNavigationClicked onLeftNavigationClickedListener;

    private Context context;

    static {
        System.loadLibrary("mfjava");
    }

    public EFinanceLeftDrawerAdapter(Context context, OnLeftNavigationClicked listener) {
        this.context = context;
        this.onLeftNavigationClickedListener = listener;

        navigationItems = new ArrayList<>();
    }

    static native OnLeftNavigationClicked access$200(EFinanceLeftDrawerAdapter adapter);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Typed counterpart of onCreateViewHolder that returns the private ItemViewHolder instead of
     * the generic RecyclerView.ViewHolder.
     */
    public native ItemViewHolder onCreateViewHolder_2(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemCount();


    private native int getDrawable(NavigationItem navigationItem);

    public native void addItem(NavigationItem item);

    public native void removeItem(NavigationItem item);

    public native void removeAllItems();

    /**
     * Caches the child views of one drawer row. If the row layout lacks one of these ids,
     * findViewById returns null for it, and that field stays null.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private View header;
        private TextView title;
        private ImageView icon;
        private ImageView arrow;

        static {
            System.loadLibrary("mfjava");
        }

        ItemViewHolder(View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.header);
            // These casts throw ClassCastException if the layout puts a different widget class
            // under R.id.title, R.id.navigation_icon or R.id.navigation_arrow.
            title = (TextView) itemView.findViewById(R.id.title);
            icon = (ImageView) itemView.findViewById(R.id.navigation_icon);
            arrow = (ImageView) itemView.findViewById(R.id.navigation_arrow);
        }

        static native TextView access$000(ItemViewHolder holder);

        static native ImageView access$100(ItemViewHolder holder);

        static native ImageView access$300(ItemViewHolder holder);
    }
}
