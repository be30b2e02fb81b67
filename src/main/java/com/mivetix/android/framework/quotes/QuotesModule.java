/*
 * Turns module requests for quote screens into fragments. handle dispatches four abilities, and
 * three of their methods first check loosely typed Object arguments, returning silently on any
 * mismatch. displayQuotesList maps a QuotesListAction, or a PersonalPage, to a list fragment
 * through getQuotesListFragmentForAction and opens it in the left position with the action in its
 * arguments. displayQuoteDetail either updates a detail fragment already in the right column of a
 * two-pane layout or builds and starts a new one. Every screen change goes through the Mivetix
 * singleton.
 */
package com.mivetix.android.framework.quotes;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.interfaces.Module;
import com.mivetix.android.framework.listener.OnPersonalPageReceivedListener;
import com.mivetix.android.framework.model.PersonalPage;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.model.quote.QuotesListAction;
import com.mivetix.android.framework.quotes.fragment.EditableQuotesListFragment;
import com.mivetix.android.framework.quotes.fragment.MarketQuotesListFragment;
import com.mivetix.android.framework.quotes.fragment.PersonalPagesListFragment;
import com.mivetix.android.framework.quotes.fragment.QuoteDetailFragment;
import com.mivetix.android.framework.quotes.fragment.QuotesListFragment;
import com.mivetix.android.framework.quotes.fragment.SortableQuotesListFragment;
import com.mivetix.android.framework.quotes.fragment.TrendRadarFragment;

import io.realm.RealmObject;

public class QuotesModule implements Module {

    /**
     * Returns a new fragment on each call: index, currency, fund and search lists are sortable,
     * favorites and personal pages editable, and turnover, volume and movers lists use the market
     * fragment. Null or any unlisted action gives null.
     */
    static QuotesListFragment getQuotesListFragmentForAction(QuotesListAction action) {
        if (action == null) {
            return null;
        }

        switch (action) {
            case CRYPTOCURRENCIES:
            case CURRENCIES:
            case INDICES:
            case AEX_25:
            case ATX:
            case BEL_20:
            case CAC_40:
            case DAX:
            case DJ_EURO_STOXX_50:
            case DOW_JONES:
            case HEX_25:
            case KFX:
            case OMX:
            case PF_FUNDS:
            case SLI:
            case SMI:
            case SMIM:
            case SPI:
            case SEARCH:
                return new SortableQuotesListFragment();
            case FAVORITES:
                return new EditableQuotesListFragment();
            case PERSONAL_PAGE:
                return new EditableQuotesListFragment();
            case BEST_TURNOVER:
            case BEST_VOLUME:
            case MOVERS:
                return new MarketQuotesListFragment();
            default:
                return null;
        }
    }

    /**
     * Expects args as (Quote, String title[, FragmentPosition]). Anything else, including a Quote
     * that fails RealmObject.isValid, is ignored silently. The position defaults to RIGHT.
     */
    void displayQuoteDetail(Object... args) {
        // A null or short args array leaves quote or title null, and the instanceof checks below
        // reject null.
        var quote = ((args != null) && (args.length >= 1)) ? args[0] : null;
        var title = ((args != null) && (args.length >= 2)) ? args[1] : null;
        if (!(quote instanceof Quote) || !(title instanceof String)) {
            return;
        }

        if (!RealmObject.isValid((Quote) quote)) {
            return;
        }

        Mivetix.FragmentPosition position = Mivetix.FragmentPosition.RIGHT;
        // A third argument of any other type is ignored rather than rejected.
        if (args.length > 2) {
            Object tmp = args[2];
            if (tmp instanceof Mivetix.FragmentPosition) {
                position = (Mivetix.FragmentPosition) tmp;
            }
        }

        var mivetix = Mivetix.getInstance();
        boolean preserveBackStack = mivetix.hasTwoPanes();
        // Reuse is tried only for the right position in two-pane mode; for example two panes with
        // LEFT skips the lookup and always builds a new fragment.
        boolean reusePlaceholder = preserveBackStack
            && (position == Mivetix.FragmentPosition.RIGHT);
        QuoteDetailFragment quoteDetailFragment = null;

        if (reusePlaceholder) {
            FragmentManager fragmentManager = mivetix.getFragmentManager();
            Fragment placeholderFragment = fragmentManager != null
                ? fragmentManager.findFragmentById(R.id.sq_content_column_right) : null;
            // Anything else in the right column, or no fragment at all, falls through to creating
            // a new detail fragment.
            if (placeholderFragment instanceof QuoteDetailFragment) {
                quoteDetailFragment = (QuoteDetailFragment) placeholderFragment;
                // The existing fragment is repointed at the new quote and shown if hidden; the
                // title argument is not applied on this path and no new fragment is started.
                quoteDetailFragment.changeDisplayedQuoteDetail((Quote) quote);
                if (quoteDetailFragment.isHidden()) {
                    fragmentManager.beginTransaction().show(quoteDetailFragment).commit();
                }
                return;
            }
        }

        quoteDetailFragment = QuoteDetailFragment.newInstance((Quote) quote, (String) title);
        // setTargetFragment is called with the LEFT position only in single-pane mode.
        if (!preserveBackStack) {
            mivetix.setTargetFragment(quoteDetailFragment, 0, Mivetix.FragmentPosition.LEFT);
        }

        // The tag depends only on pane mode: the PreserveBackStack string with two panes,
        // otherwise quote.
        mivetix.startFragment(position, quoteDetailFragment,
            preserveBackStack ? "Mivetix::FragmentManager::PreserveBackStack" : "quote");
    }

    void displayQuotesList(Object... args) {
        var action = ((args != null) && (args.length >= 1)) ? args[0] : null;
        // Only the first argument is read; later ones are ignored.
        if (!(action instanceof QuotesListAction) && !(action instanceof PersonalPage)) {
            return;
        }

        // A PersonalPage is turned into the PERSONAL_PAGE action, so the bundle always holds a
        // QuotesListAction.
        if (action instanceof QuotesListAction) {
            action = (QuotesListAction) action;
        } else {
            action = QuotesListAction.PERSONAL_PAGE;
        }

        Bundle arguments = new Bundle();
        arguments.putSerializable("model:quotes:action", (QuotesListAction) action);
        // Tests args[0] because action no longer holds the PersonalPage after the mapping above.
        if (args[0] instanceof PersonalPage) {
            arguments.putParcelable("model:personal_page", (PersonalPage) args[0]);
        }

        var fragment = getQuotesListFragmentForAction((QuotesListAction) action);
        // Actions with no mapped fragment drop the prepared bundle and start nothing.
        if (fragment != null) {
            fragment.setArguments(arguments);
            Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.LEFT, fragment, null);
        }
    }

    void displayTrendRadar() {
        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.LEFT, new TrendRadarFragment(), null);
    }

    void getPersonalPages(Object... args) {
        var listener = ((args != null) && (args.length >= 1)) ? args[0] : null;
        if (!(listener instanceof OnPersonalPageReceivedListener)) {
            return;
        }

        var fragment = new PersonalPagesListFragment();
        fragment.setListener((OnPersonalPageReceivedListener) listener);
        // Starts the picker with a null position and the personal_pages_list tag; results reach
        // the caller through the listener set above.
        Mivetix.getInstance().startFragment(null, fragment, "personal_pages_list");
    }

    @Override
    public boolean can(Ability ability) {
        // Lists the same four abilities that handle dispatches.
        return (ability == Ability.DISPLAY_QUOTE_DETAIL)
            || (ability == Ability.DISPLAY_QUOTES_LIST)
            || (ability == Ability.DISPLAY_TREND_RADAR)
            || (ability == Ability.GET_PERSONAL_PAGES);
    }

    @Override
    public void handle(Ability ability, Object... args) {
        // ability must not be null, since a switch on a null enum throws NullPointerException;
        // unlisted abilities fall to default and do nothing.
        switch (ability) {
            case DISPLAY_QUOTE_DETAIL:
                displayQuoteDetail(args);
                break;
            case DISPLAY_QUOTES_LIST:
                displayQuotesList(args);
                break;
            case DISPLAY_TREND_RADAR:
                displayTrendRadar();
                break;
            case GET_PERSONAL_PAGES:
                getPersonalPages(args);
                break;
            default:
                break;
        }
    }

}
