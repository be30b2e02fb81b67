package com.mivetix.android.framework.interfaces;

import com.mivetix.android.framework.model.quote.Quote;

/**
 * Interface to implement by objects receiving search results in async callbacks.
 */
public interface SearchResultReceiver
{
   /**
    * Indicate whether an object can receive search results.
    *
    * @return false if the search results should be ignored, true otherwise.
    */
   boolean accepts(Quote quote);
}
