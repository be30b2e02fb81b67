/*
 * Extends the quotes list with a sort menu and, on the favorites list only, drag-and-drop
 * reordering. A sort click stores the chosen QuotesListSort in QuotesPreferences and reloads
 * through getQuotesList. loadQuotes then reads the stored value back to pick a Realm sort field.
 * The manual item puts the DynamicListView into drag mode and turns off pull-to-refresh and Realm
 * auto-refresh. A long click starts a drag and sets the sorting flag, which makes requestQuotes do
 * nothing; onItemMoved clears the flag and shifts selectedPosition to follow the moved rows.
 */
package com.mivetix.android.framework.quotes.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.nhaarman.listviewanimations.itemmanipulation.DynamicListView;
import com.nhaarman.listviewanimations.itemmanipulation.dragdrop.OnItemMovedListener;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.model.quote.QuotesListAction;
import com.mivetix.android.framework.quotes.helper.QuotesPreferences;
import com.mivetix.android.framework.quotes.model.QuotesList;
import com.mivetix.android.framework.quotes.model.QuotesListSort;

import io.realm.RealmResults;
import io.realm.Sort;

public class SortableQuotesListFragment extends QuotesListFragment implements AdapterView.OnItemLongClickListener, OnItemMovedListener {

    /**
     * True while drag mode is on; onScroll checks it so scrolling cannot turn pull-to-refresh back
     * on mid-drag.
     */
    private boolean manualSortingEnable;
    private Menu menu;
    /**
     * Set from a long click until the drop in onItemMoved or a failed drag start; while set,
     * requestQuotes skips the superclass request.
     */
    private boolean sorting;

    public SortableQuotesListFragment() {
        // Without this the framework never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true);
    }

    private void handleMenuSortClick(MenuItem item) {
        final int id = item.getItemId();

        item.setChecked(true);

        // Every sort click passes through here, so choosing any non-manual item leaves drag mode;
        // on lists other than favorites the call returns without effect.
        toggleManualSorting(id == R.id.menu_sort_manual);

        if (id == R.id.menu_sort_change) {
            QuotesPreferences.getInstance().saveSortingMethod(QuotesListSort.DAILY_CHANGE);
            getQuotesList(false);
        } else if (id == R.id.menu_sort_name) {
            QuotesPreferences.getInstance().saveSortingMethod(QuotesListSort.NAME);
            getQuotesList(false);
        } else if (id == R.id.menu_sort_none) {
            // A null sort makes loadQuotes fall through to the superclass order.
            QuotesPreferences.getInstance().saveSortingMethod(null);
            getQuotesList(false);
        } else if (id == R.id.menu_sort_symbol) {
            QuotesPreferences.getInstance().saveSortingMethod(QuotesListSort.SYMBOL);
            getQuotesList(false);
        }
    }

    /**
     * Checks the menu item for the stored sort; does nothing until onCreateOptionsMenu has kept
     * the menu.
     */
    private void selectLastSortMethod() {
        if (menu != null) {
            final int menuId = getSortMenuId(QuotesPreferences.getInstance().getSortingMethod());
            final MenuItem item = menu.findItem(menuId);

            if (item != null) {
                item.setChecked(true);
            }
        }
    }

    /**
     * Allows manually sorting the list by dragging and dropping.
     */
    private void toggleManualSorting(boolean enable) {

        // Only the favorites list can be reordered; other actions return before any state changes.
        if (!QuotesListAction.FAVORITES.equals(action)) {
            return;
        }

        final DynamicListView listView = (DynamicListView) getListView();
        if (listView == null) {
            return;
        }

        manualSortingEnable = enable;
        sorting = false;

        if (refreshLayout != null) {
            refreshLayout.setEnabled(!manualSortingEnable);
        }

        ensureRealm();

        if (realm != null) {
            // With auto-refresh off, writes from other threads do not update the shown results
            // while rows are being dragged.
            realm.setAutoRefresh(!manualSortingEnable);
        }

        if (manualSortingEnable) {
            // The stored sort is cleared only for this reload, so the list is dragged in its
            // unsorted superclass order; the old value is written back afterwards.
            final QuotesListSort sort = QuotesPreferences.getInstance().getSortingMethod();
            QuotesPreferences.getInstance().saveSortingMethod(null);
            getQuotesList(false);
            listView.enableDragAndDrop();
            listView.setOnItemMovedListener(this);

            QuotesPreferences.getInstance().saveSortingMethod(sort);
        } else {
            listView.disableDragAndDrop();
            listView.setOnItemMovedListener(null);
        }
    }

    @Override
    protected String getTitle() {
        String title = super.getTitle();

        if (title == null) {
            if (personalPage != null) {
                return personalPage.getName();
            } else {
                return "";
            }
        } else {
            return title;
        }
    }

    @Override
    protected RealmResults<Quote> loadQuotes(QuotesList quotesList) {
        final QuotesListSort sort = QuotesPreferences.getInstance().getSortingMethod();

        if (sort != null) {
            switch (sort) {
                case SYMBOL:
                    return quotesList.getQuotes().where().sort("symbol").findAllAsync();
                case NAME:
                    return quotesList.getQuotes().where().sort("name").findAllAsync();
                case DAILY_CHANGE:
                    return quotesList.getQuotes().where().sort("lastChangePercent", Sort.DESCENDING).findAllAsync();
                case MANUAL:
                default:
                    break;
            }
        }

        return super.loadQuotes(quotesList);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getListView().setOnItemLongClickListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;

        // Currency and cryptocurrency lists get their own menu and other non-favorites lists the
        // general one; favorites inflates nothing here.
        if (QuotesListAction.CRYPTOCURRENCIES.equals(action) || QuotesListAction.CURRENCIES.equals(action)) {
            inflater.inflate(R.menu.sq_quotes_currencies, this.menu);
        } else if (!QuotesListAction.FAVORITES.equals(action)) {
            inflater.inflate(R.menu.sq_quotes, this.menu);
        }

        selectLastSortMethod();

        super.onCreateOptionsMenu(this.menu, inflater);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        if (manualSortingEnable) {
            sorting = true;

            DynamicListView listView = (DynamicListView) getListView();
            try {
                // The list position counts header rows but startDragging does not: with one
                // header, a long click at position 3 drags item 2. If dragging cannot start, the
                // flag is reset and the click is reported as unhandled.
                listView.startDragging(position - listView.getHeaderViewsCount());
                return true;
            } catch (IllegalStateException ex) {
                // Dragging could not be started; report the click as not handled
                sorting = false;
            }
        }

        return false;
    }

    @Override
    public void onItemMoved(int originalPosition, int newPosition) {
        sorting = false;

        // A move wholly above or wholly below the selected row leaves its index unchanged.
        if (originalPosition < selectedPosition && newPosition < selectedPosition) {
            return;
        }

        if (originalPosition > selectedPosition && newPosition > selectedPosition) {
            return;
        }

        // If the selected row itself moved, it takes the new index. Otherwise rows between shift
        // by one: with selected 4, a move from 2 to 6 gives 3, and a move from 6 to 1 gives 5.
        if (originalPosition == selectedPosition) {
            selectedPosition = newPosition;
        } else if (originalPosition < selectedPosition && newPosition >= selectedPosition) {
            selectedPosition--;
        } else if (originalPosition > selectedPosition && newPosition <= selectedPosition) {
            selectedPosition++;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // All sort items share the R.id.menu_sort group, so one check routes them all.
        if (item.getGroupId() == R.id.menu_sort) {
            handleMenuSortClick(item);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        selectLastSortMethod();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Refresh is allowed only at the very top, meaning item 0 is first and its top is not
        // above the list edge; an empty list counts as top 0.
        if (refreshLayout != null && !manualSortingEnable) {
            final int top = (view != null && view.getChildCount() != 0) ? view.getChildAt(0).getTop() : 0;

            refreshLayout.setEnabled(firstVisibleItem == 0 && top >= 0);
        }
    }

    @Override
    void requestQuotes() {
        if (!sorting) {
            super.requestQuotes();
        }
    }

    /**
     * Maps a stored sort back to its menu item: null gives the "none" item and an unmatched value
     * gives 0.
     */
    static int getSortMenuId(QuotesListSort sort) {
        if (sort == null) {
            return R.id.menu_sort_none;
        }

        switch (sort) {
            case NAME:
                return R.id.menu_sort_name;
            case DAILY_CHANGE:
                return R.id.menu_sort_change;
            case SYMBOL:
                return R.id.menu_sort_symbol;
            case MANUAL:
                return R.id.menu_sort_manual;
            default:
                return 0;
        }
    }
}
