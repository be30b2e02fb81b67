package ch.zendevik.android.ui.common;

/**
 * One entry of an {@link ItemListAdapter} list, such as a row of the settings screen.
 */
public class ListItem2 {
}
