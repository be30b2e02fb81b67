/*
 * Callback for left-drawer item clicks. It receives the clicked entry's navigation position as a
 * string.
 */
package ch.zendevik.android.ui.elibrary.common_navigation.adapter;

public interface OnLeftNavigationClicked {
    void onItemClicked(String navigationPosition);
}
