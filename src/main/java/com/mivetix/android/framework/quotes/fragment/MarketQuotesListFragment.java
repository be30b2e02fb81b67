/*
 * Adds a market filter, chosen from an options menu, to QuotesListFragment. onAttach loads the
 * market last saved in QuotesPreferences for the current action (best turnover, best volume or
 * movers). onCreateOptionsMenu and onResume reselect that market by performing its menu item,
 * which is handled by onOptionsItemSelected and handleMenuMarketClick: the choice is saved again
 * and the list is requested anew. The market is passed to the network call and the heat-map
 * arguments, and is part of the list name. The two static getters convert between menu ids and
 * markets.
 */
package com.mivetix.android.framework.quotes.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.helper.QuotesPreferences;
import com.mivetix.android.framework.quotes.model.QuotesMarket;
import com.mivetix.android.framework.quotes.network.QuotesServices;

import retrofit2.Call;

import java.util.List;

public class MarketQuotesListFragment
    extends QuotesListFragment {

    /**
     * Null means no market filter: the list name is then just the action, and no menu item is
     * reselected.
     */
    private QuotesMarket market;
    /**
     * Set in onCreateOptionsMenu; null before that, so every use is guarded.
     */
    private Menu menu;

    public MarketQuotesListFragment() {
        super();
        // Required, or onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    /**
     * Returns null for any id outside the nine market items.
     */
    static QuotesMarket getMarket(final int itemId) {
        if (itemId == R.id.menu_market_at) {
            return QuotesMarket.AT;
        } else if (itemId == R.id.menu_market_ca) {
            return QuotesMarket.CA;
        } else if (itemId == R.id.menu_market_ch) {
            return QuotesMarket.CH;
        } else if (itemId == R.id.menu_market_de) {
            return QuotesMarket.DE;
        } else if (itemId == R.id.menu_market_fr) {
            return QuotesMarket.FR;
        } else if (itemId == R.id.menu_market_gb) {
            return QuotesMarket.GB;
        } else if (itemId == R.id.menu_market_it) {
            return QuotesMarket.IT;
        } else if (itemId == R.id.menu_market_sk) {
            return QuotesMarket.SK;
        } else if (itemId == R.id.menu_market_us) {
            return QuotesMarket.US;
        }
        return null;
    }

    /**
     * Null or unmatched markets give 0, which selectLastMarket treats as nothing to select.
     */
    static int getMenuId(final QuotesMarket market) {
        if (market != null) {
            switch (market) {
                case AT:
                    return R.id.menu_market_at;
                case CA:
                    return R.id.menu_market_ca;
                case CH:
                    return R.id.menu_market_ch;
                case DE:
                    return R.id.menu_market_de;
                case FR:
                    return R.id.menu_market_fr;
                case GB:
                    return R.id.menu_market_gb;
                case IT:
                    return R.id.menu_market_it;
                case SK:
                    return R.id.menu_market_sk;
                case US:
                    return R.id.menu_market_us;
            }
        }
        return 0;
    }

    private void handleMenuMarketClick(final MenuItem item) {
        item.setChecked(true);

        market = getMarket(item.getItemId());
        // Only these three actions store a market; for any other action the choice stays in this
        // instance only.
        switch (action) {
            case BEST_TURNOVER:
                QuotesPreferences.getInstance().saveBestTurnoverMarket(market);
                break;
            case BEST_VOLUME:
                QuotesPreferences.getInstance().saveBestVolumeMarket(market);
                break;
            case MOVERS:
                QuotesPreferences.getInstance().saveMoversMarket(market);
                break;
        }

        if (menu != null) {
            // The label item shows the title of the chosen market.
            menu.findItem(R.id.menu_market_label).setTitle(item.getTitle());
        }

        getQuotesList(true);
    }

    private void selectLastMarket() {
        if (menu != null) {
            final int menuId = getMenuId(market);
            // Performing the item goes through onOptionsItemSelected, so every resume saves the
            // market again and requests the list.
            if (menuId > 0) {
                menu.performIdentifierAction(menuId, 0);
            }
        }
    }

    @Override
    protected void addHeatMapArguments(final Bundle args) {
        super.addHeatMapArguments(args);
        args.putSerializable("model:quotes_market", market);
    }

    @Override
    protected Call<List<Quote>> getQuotesListCall() {
        return quotesManager.getQuotesListNetworkCall(
            Services.info(QuotesServices.class),
            action,
            market,
            personalPage);
    }

    @Override
    protected String getListName() {
        // For example, MOVERS with DE gives "MOVERS_DE", and MOVERS with no market gives "MOVERS",
        // so each market has its own list name.
        return market == null ? action.name() : action.name() + "_" + market.name();
    }

    public QuotesMarket getMarket() {
        return market;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // For other actions the market keeps its current value, which is null on a new instance.
        switch (action) {
            case BEST_TURNOVER:
                market = QuotesPreferences.getInstance().getBestTurnoverMarket();
                break;
            case BEST_VOLUME:
                market = QuotesPreferences.getInstance().getBestVolumeMarket();
                break;
            case MOVERS:
                market = QuotesPreferences.getInstance().getMoversMarket();
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
        this.menu = menu;
        inflater.inflate(R.menu.sq_quotes_markets, this.menu);
        // The saved market is selected as soon as the menu exists, before the superclass adds its
        // own items.
        selectLastMarket();
        super.onCreateOptionsMenu(this.menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only items in the market group are handled here; all others go to the superclass.
        if (item.getGroupId() == R.id.menu_market) {
            handleMenuMarketClick(item);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        selectLastMarket();
    }
}
