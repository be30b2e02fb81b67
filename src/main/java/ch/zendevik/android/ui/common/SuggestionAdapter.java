package ch.zendevik.android.ui.common;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import ch.zendevik.android.R;

import java.util.Arrays;
import java.util.List;

/**
 * Array adapter that filters string suggestions.
 */
public class SuggestionAdapter extends ArrayAdapter {
  /**
   * Helper created with the adapter.
   */
  private SuggestionFilter filterHelper;
  /**
   * All items given to the adapter.
   */
  private final List<String> allItems;
  /**
   * Filtered list of items.
   */
  private List<String> filteredItems;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Constructor.
   *
   * @param context Application context.
   * @param items   List of all items that might be shown.
   */
  public SuggestionAdapter(Context context, String[] items) {
    // Uses the drop-down layout for each row.
    super(context, R.layout.drop_down_selector, items);
    this.allItems = Arrays.asList(items);
    this.filterHelper = new SuggestionFilter(this);
  }

  static native List access$3700(SuggestionAdapter adapter);

  static native List access$3800(SuggestionAdapter adapter, List items);

  static native SuggestionFilter access$3900(SuggestionAdapter adapter);

  static native List access$4000(SuggestionAdapter adapter);

  public native String a(int i);

  @Override
  public native int getCount();

  @Override
  public native Filter getFilter();

  @Override
  public native Object getItem(int i);

}
