package com.mivetix.android.framework;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a list as its adapter draws them (every row, not only those that fit the test's
 * small screen): each row's texts, joined by " | ".
 */
public final class Rows {

    private Rows() {}

    public static List<String> of(View list) {
        final List<String> rows = new ArrayList<>();
        if (list instanceof AdapterView) {
            final AdapterView<?> view = (AdapterView<?>) list;
            for (int i = 0; i < view.getAdapter().getCount(); i++) {
                rows.add(texts(view.getAdapter().getView(i, null, view)));
            }
        } else {
            final RecyclerView view = (RecyclerView) list;
            @SuppressWarnings("unchecked")
            final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) view.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                final RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                rows.add(texts(holder.itemView));
            }
        }
        return rows;
    }

    /** The text of the view that the id names within the row or screen. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the shown TextViews under the view, joined by " | ". */
    public static String texts(View view) {
        final List<String> texts = new ArrayList<>();
        collect(view, texts);
        return String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
