package com.mivetix.android.framework.quotes.helper;

import com.mivetix.android.framework.model.quote.Quote;

/**
 * A fragment custom view for the QuoteDetail activity must implements this interface
 */
public interface QuoteDetailComponent {

    /**
     * Side, LEFT or RIGHT, that a component reports for its fragment within the QuoteDetail
     * activity.
     */
    enum FragmentSide {
        LEFT,
        RIGHT
    }

    FragmentSide getFragmentSide();

    /**
     * The custom view is responsible to do a new request to the backend
     */
    void requestNewData();

    /**
     * @return If the custom view support the specific quote
     */
    boolean supportQuote(Quote quote);

    /**
     * Called to change the quote shown by the custom view.
     */
    void changeQuote(Quote quote);
}
