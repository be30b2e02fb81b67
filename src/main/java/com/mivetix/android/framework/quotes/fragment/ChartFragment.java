/*
 * Reuses the charts ChartFragment as a quote-detail component in the left column. It is offered
 * for every quote unless the dynamicCharts setting is "0".
 */
package com.mivetix.android.framework.quotes.fragment;

import com.mivetix.android.framework.config.Config;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.quotes.helper.QuoteDetailComponent;

public class ChartFragment extends com.mivetix.android.framework.charts.fragment.ChartFragment implements QuoteDetailComponent {

    @Override
    public FragmentSide getFragmentSide() {
        return FragmentSide.LEFT;
    }

    @Override
    public boolean supportQuote(Quote quote) {
        return !"0".equals(Config.getInstance().dynamicCharts);
    }

}
