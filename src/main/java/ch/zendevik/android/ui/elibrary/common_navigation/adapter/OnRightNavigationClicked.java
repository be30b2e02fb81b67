/*
 * Callback for right-panel item clicks. It receives the clicked entry's navigation position as a
 * string.
 */
package ch.zendevik.android.ui.elibrary.common_navigation.adapter;

public interface OnRightNavigationClicked {
    void onItemClicked(String navigationPosition);
}
