package ch.zendevik.android.ui.common;

import android.widget.Filter;

/**
 * Filter for suggestions.
 */
class SuggestionFilter extends Filter {
  /**
   * Adapter.
   */
  final SuggestionAdapter adapter;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Constructor for suggestion filter.
   *
   * @param adapter The adapter for for the filtering.
   */
  SuggestionFilter(SuggestionAdapter adapter) {
    super();

    this.adapter = adapter;
  }

  /**
   * Android's Filter calls this on a worker thread and publishResults on the main thread.
   */
  @Override
  protected native FilterResults performFiltering(CharSequence arg0);

  @Override
  protected native void publishResults(CharSequence charSequence, FilterResults filterResults);
}
