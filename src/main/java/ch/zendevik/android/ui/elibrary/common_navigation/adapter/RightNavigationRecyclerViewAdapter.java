/*
 * RecyclerView adapter for the right navigation panel. It keeps an OnRightNavigationClicked
 * listener from construction and starts with an empty ArrayList of NavigationItem. Four view-type
 * codes separate a no-news placeholder, content, navigation and sub-navigation rows, and
 * noNewsItemPosition starts at -1. Item count, view-type choice, binding, holder creation and list
 * edits are native. RightNavigationViewHolder caches each row's title TextView.
 */
package ch.zendevik.android.ui.elibrary.common_navigation.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.ui.elibrary.common_navigation.NavigationItem;

import java.util.ArrayList;
import java.util.List;

public class RightNavigationRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * These are the view-type codes that getItemViewType returns and onCreateViewHolder receives.
     * They must stay distinct, because RecyclerView only recycles a holder into rows with the same
     * code.
     */
    private static final int VIEW_TYPE_NO_NEWS_ITEM = 0;
    private static final int VIEW_TYPE_CONTENT = 1;
    private static final int VIEW_TYPE_NAVIGATION = 2;
    private static final int VIEW_TYPE_SUB_NAVIGATION = 3;

    private final String ITEM_NEWS_LABEL = "News";
    private final String ITEM_NO_NEWS_LABEL = "No news available";

    private List<NavigationItem> navigationItems;

    /**
     * -1 lies below every valid adapter index, since indexes start at 0, so it cannot be mistaken
     * for a real row.
     */
    private int noNewsItemPosition = -1;

    private OnRightNavigationClicked onItemClickListener;

    static {
        System.loadLibrary("mfjava");
    }

    public RightNavigationRecyclerViewAdapter(OnRightNavigationClicked onItemClickListener) {
        navigationItems = new ArrayList<>();
        this.onItemClickListener = onItemClickListener;
    }

    static native List access$100(RightNavigationRecyclerViewAdapter adapter);

    static native OnRightNavigationClicked access$200(RightNavigationRecyclerViewAdapter adapter);

    @Override
    public native int getItemCount();

    @Override
    public native int getItemViewType(int position);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Typed overloads of onBindViewHolder and onCreateViewHolder work on
     * RightNavigationViewHolder, next to the generic overrides that RecyclerView calls.
     */
    public native void onBindViewHolder(RightNavigationViewHolder holder, int position);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public native RightNavigationViewHolder onCreateViewHolder_2(ViewGroup parent, int viewType);

    public native void add(NavigationItem navigationItem);

    public native void remove(NavigationItem navigationItem);

    public native void removeAll();

    public native List getAll();

    static class RightNavigationViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        static {
            System.loadLibrary("mfjava");
        }

        RightNavigationViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null when the row layout has no R.id.title. The cast throws if
            // that id is not a TextView.
            title = (TextView) itemView.findViewById(R.id.title);
        }

        static native TextView access$000(RightNavigationViewHolder holder);
    }
}
