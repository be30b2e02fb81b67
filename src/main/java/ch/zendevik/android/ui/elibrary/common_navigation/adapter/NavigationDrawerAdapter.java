/*
 * BaseAdapter for navigation entries over a LinkedList that is created with the adapter. The
 * adapter callbacks (count, item, id and view) and the list edits (add, insert, remove, addAll,
 * removeAll) are all native. getItem_2 returns the typed NavigationItem, while getItem keeps
 * BaseAdapter's Object signature.
 */
package ch.zendevik.android.ui.elibrary.common_navigation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import ch.zendevik.android.ui.elibrary.common_navigation.NavigationItem;

import java.util.LinkedList;
import java.util.List;

public class NavigationDrawerAdapter extends BaseAdapter {

    /**
     * In a LinkedList, adding or removing at the ends costs the same at any size, but reaching an
     * index means walking the list. Lookups by position therefore take longer for later positions.
     */
    private List<NavigationItem> navigationItems = new LinkedList<>();
    private Context context;

    static {
        System.loadLibrary("mfjava");
    }

    public NavigationDrawerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public native int getCount();

    public native NavigationItem getItem_2(int position);

    @Override
    public native Object getItem(int position);

    public native List getAll();

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    protected native Context getContext();

    public native void addAll(List navigationItems);

    public native void add(NavigationItem item);

    public native void remove(NavigationItem item);

    public native void removeAll();

    public native void insert(NavigationItem item, int index);
}
