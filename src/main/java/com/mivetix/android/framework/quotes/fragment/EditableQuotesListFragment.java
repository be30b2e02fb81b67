/*
 * Lets the user edit a favorites list or a personal page list of quotes on top of the sortable
 * list. A long press starts a contextual action mode in which rows are multi-selected and tracked
 * by quote key in checkedStockKeys. Delete then removes those quotes from local Realm storage
 * (favorites) or through one server request per quote (personal page). Trade opens the trading
 * mask when exactly one row is selected. The floating button opens search with a request code, and
 * the result comes back through onActivityResult to add the chosen quote. For favorites, the
 * options menu adds remove-all, restore-SMI and save-as-personal-page actions.
 */
package com.mivetix.android.framework.quotes.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.config.WhiteLabel;
import com.mivetix.android.framework.helper.MenuColorHelper;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.model.PersonalPage;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.model.quote.QuotesListAction;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.manager.FavoritesManager;
import com.mivetix.android.framework.quotes.manager.QuotesManager;
import com.mivetix.android.framework.quotes.model.QuotesList;
import com.mivetix.android.framework.quotes.model.QuotesListType;
import com.mivetix.android.framework.quotes.network.QuotesServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

public class EditableQuotesListFragment extends SortableQuotesListFragment implements ActionMode.Callback, View.OnClickListener {
    /**
     * Request codes passed to displaySearch and matched again in onActivityResult to decide
     * whether the picked quote goes to favorites or to the personal page.
     */
    private static final int REQUEST_CODE_ADD_QUOTE_FAVORITES = 1;
    private static final int REQUEST_CODE_ADD_QUOTE_PERSONAL_PAGE = 2;

    /**
     * Stays null unless the favorites menu was inflated, so showHideSaveFavoritesMenuItem can be
     * called at any time, including from onResume.
     */
    private MenuItem saveFavoritesMenuItem;

    /**
     * Rebuilt by ensureRealm over the fragment's own realm, so it must not be used before
     * ensureRealm has run.
     */
    private FavoritesManager favoritesManager;
    /**
     * Non-null only while contextual selection is active; click, long-click and reload handling
     * all use it as the "selection mode on" flag.
     */
    private ActionMode actionMode;
    /**
     * Selection is kept by quote key rather than by row position so it survives a reload that
     * reorders rows. It is a hash set, so "the first key" has no defined order.
     */
    private final Set<String> checkedStockKeys = new HashSet<>();

    /**
     * Shared by every personal page add and remove request. Each successful response calls
     * onRefresh, so deleting three quotes sends three requests and triggers up to three reloads.
     */
    private final Callback<ResponseBody> personalPageEditRequestListener = new Callback<ResponseBody>() {
        @Override
        public void onFailure(final Call<ResponseBody> call, Throwable t) {
            NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
        }

        @Override
        public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                onRefresh();
            } else {
                NetworkRequestHelper.getInstance().handleCommonErrors(getActivity(), response, call, this, null);
            }
        }
    };

    public EditableQuotesListFragment() {
        setHasOptionsMenu(true);
    }

    /**
     * Sends the add to the server and also writes the quote into the local list named by
     * personalPage.toRaw() at once, without waiting for the reply. It does nothing when the quote
     * lookup gave null or no personal page is set.
     */
    private void addQuoteToPersonalPage(final Quote quote) {
        if (quote != null && personalPage != null) {
            Services.info(QuotesServices.class).addQuoteToPersonalPage(personalPage.getFolderName(), personalPage.getIdentifier(), quote.getKey()).enqueue(personalPageEditRequestListener);
            quotesManager.addQuoteToQuotesList(quote, personalPage.toRaw());
        }
    }

    private void displayTradingMask() {
        // Runs only with exactly one selected key; with zero or several selected it does nothing.
        // The key is matched case-insensitively, and the first matching row wins.
        if (checkedStockKeys.size() == 1 && quotes != null) {
            String quoteKey = checkedStockKeys.iterator().next();
            for (Quote quote : quotes) {
                if (quote != null && quoteKey.equalsIgnoreCase(quote.getKey())) {
                    displayTradingMask(quote);
                    return;
                }
            }
        }
    }

    /**
     * Prefers the SMI list already cached in Realm. Otherwise it downloads the list, fills
     * favorites with it, and stores it under the SMI name, so the next restore uses the cache.
     */
    private void populateSMIInFavorites() {
        ensureRealm();
        QuotesList smiList = quotesManager.getQuotesList(QuotesListAction.SMI.name(), null);
        if (smiList != null) {
            RealmList<Quote> quotes = smiList.getQuotes();
            favoritesManager.setQuotes(quotes);
        } else {
            Services.info(QuotesServices.class).getQuotes(QuotesListType.QUOTES, "smi", "$smi").enqueue(new Callback<List<Quote>>() {
                @Override
                public void onFailure(Call<List<Quote>> call, Throwable t) {
                    NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
                }

                @Override
                public void onResponse(Call<List<Quote>> call, Response<List<Quote>> response) {
                    if (response.isSuccessful()) {
                        List<Quote> quotes = response.body();
                        // A successful response with no body ends quietly and changes nothing.
                        if (quotes == null) {
                            return;
                        }

                        // The callback opens its own default Realm and local managers instead of
                        // the fragment's fields, and closes that Realm once both writes are done.
                        Realm realm = Realm.getDefaultInstance();
                        FavoritesManager favoritesManager = new FavoritesManager(realm);
                        favoritesManager.setQuotes(quotes);

                        // The downloaded list is copied into a RealmList because QuotesList stores
                        // its quotes in that type.
                        RealmList<Quote> list = new RealmList<>();
                        list.addAll(quotes);

                        QuotesList smiList = new QuotesList();
                        smiList.setName(QuotesListAction.SMI.name());
                        smiList.setQuotes(list);

                        QuotesManager quotesManager = new QuotesManager(realm);
                        quotesManager.saveQuotesList(smiList);
                        realm.close();
                    } else {
                        // The extra action passed to the error handler redisplays the current
                        // list: the personal page if one is set, otherwise the list for the
                        // current action.
                        NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, () -> {
                            if (personalPage != null) {
                                Mivetix.getInstance().displayQuotesList(personalPage);
                            } else {
                                Mivetix.getInstance().displayQuotesList(action);
                            }
                        });
                    }
                }
            });
        }
    }

    private void removeAllQuotesFromFavorites() {
        Context context = getContext();
        if (context == null) return;

        new AlertDialog.Builder(context).setTitle(R.string.sq_remove_all).setMessage(R.string.sq_remove_all_confirm).setPositiveButton(R.string.sq_yes, (dialogInterface, i) -> {
            // try-with-resources closes this short-lived Realm before the UI is refreshed.
            try (Realm realm = Realm.getDefaultInstance()) {
                FavoritesManager favoritesManager = new FavoritesManager(realm);
                favoritesManager.removeAll();
            }

            // Reuses the list-loaded path with an empty success and a null call, so the screen
            // shows an empty list without a network round trip.
            onResponse(null, Response.success(Collections.emptyList()));
        }).setNegativeButton(R.string.sq_no, null).show();
    }

    private void removeQuotesFromFavorites() {
        Context context = getContext();
        if (context == null) return;

        new AlertDialog.Builder(context).setTitle(R.string.sq_delete_quotes).setMessage(R.string.sq_delete_quotes_confirm).setPositiveButton(R.string.sq_yes, (dialog, which) -> {
            Realm realm = Realm.getDefaultInstance();
            FavoritesManager favoritesManager = new FavoritesManager(realm);
            QuotesManager quotesManager = new QuotesManager(realm);
            // The loop must run before actionMode.finish(), because finishing runs
            // onDestroyActionMode, which clears checkedStockKeys.
            for (String quoteKey : checkedStockKeys) {
                favoritesManager.remove(quotesManager.getQuote(quoteKey, null));
            }
            realm.close();
            if (actionMode != null) {
                actionMode.finish();
                actionMode = null;
            }
        }).setNegativeButton(R.string.sq_no, null).show();
    }

    private void removeQuotesFromPersonalPage() {
        Context context = getContext();
        if (context == null || personalPage == null) return;

        new AlertDialog.Builder(context).setTitle(R.string.sq_delete_quotes).setMessage(R.string.sq_delete_quotes_confirm).setPositiveButton(R.string.sq_yes, (dialog, which) -> {
            QuotesServices quotesServices = Services.info(QuotesServices.class);
            // One request per selected key. The keys are read into the calls before finish()
            // clears the set, and each success later refreshes the list.
            for (String quoteKey : checkedStockKeys) {
                quotesServices.removeQuoteFromPersonalPage(personalPage.getFolderName(), personalPage.getIdentifier(), quoteKey).enqueue(personalPageEditRequestListener);
            }
            if (actionMode != null) {
                actionMode.finish();
                actionMode = null;
            }
        }).setNegativeButton(R.string.sq_no, null).show();
    }

    private void restoreSMIInFavorites() {
        Context context = getContext();
        if (context == null) return;

        // The SMI list is only loaded into favorites after the user confirms.
        new AlertDialog.Builder(context).setTitle(R.string.sq_restore_smi).setMessage(R.string.sq_restore_smi_confirm).setPositiveButton(R.string.sq_yes, (dialog, which) -> populateSMIInFavorites()).setNegativeButton(R.string.sq_no, null).show();
    }

    private void saveFavoritesInPersonalPage() {
        PersonalPageCreateFragment fragment = new PersonalPageCreateFragment();
        fragment.show(getChildFragmentManager(), "personal_page:create");
    }

    /**
     * Toggles the row at position in or out of the selection, then syncs the action mode. It
     * updates the trade item's visibility, and ends the mode once nothing is selected or updates
     * the title count. An out-of-range position or a detached view skips the toggle but still runs
     * the sync.
     */
    private void selectItem(int position) {
        if (position >= 0 && position < quotesListAdapter.getCount() && getView() != null) {
            ListView listView = getListView();
            Quote quote = (Quote) listView.getItemAtPosition(position);
            if (quote != null) {
                boolean isChecked = !checkedStockKeys.contains(quote.getKey());

                if (isChecked) {
                    checkedStockKeys.add(quote.getKey());
                } else {
                    checkedStockKeys.remove(quote.getKey());
                }

                listView.setItemChecked(position, isChecked);
            }
        }

        int checkedStocksCount = checkedStockKeys.size();
        if (actionMode != null) {
            MenuItem item;
            item = actionMode.getMenu().findItem(R.id.menu_trade);
            if (item != null) {
                // With several keys selected this is an arbitrary one of them, because the set is
                // unordered.
                String firstKey = checkedStocksCount > 0 ? checkedStockKeys.iterator().next() : null;
                item.setVisible(isTradeItContextualMenuVisible(checkedStocksCount, quotes, firstKey));
            }

            if (checkedStocksCount == 0) {
                // Deselecting the last row ends the mode, which also restores single-choice mode
                // through onDestroyActionMode.
                actionMode.finish();
                actionMode = null;
            } else {
                // For example, with 3 rows selected the plural resource is looked up with quantity
                // 3 and formatted with 3.
                String title = getResources().getQuantityString(R.plurals.sq_selected_quotes, checkedStocksCount, checkedStocksCount);
                actionMode.setTitle(title);
            }
        }
    }

    private void showHideSaveFavoritesMenuItem() {
        if (saveFavoritesMenuItem != null) {
            Mivetix.Callbacks callbacks = Mivetix.getInstance().getCallbacks();
            // Shown only when the white-label config allows exporting favorites and the host
            // callbacks report a connected user; with no callbacks the item is hidden.
            boolean isNeeded = WhiteLabel.getInstance().exportFavorites;
            boolean enabled = callbacks != null && callbacks.isConnected();
            saveFavoritesMenuItem.setVisible(isNeeded && enabled);
        }
    }

    @Override
    protected void ensureRealm() {
        super.ensureRealm();

        // If the base class left realm null, favoritesManager keeps its previous value.
        if (realm != null) {
            favoritesManager = new FavoritesManager(realm);
        }
    }

    @Override
    protected String getListName() {
        // A personal page that is not the favorite page is stored under its raw name; favorites
        // and every other list share the "local" name.
        return personalPage != null && !PersonalPage.isFavorite(personalPage) ? personalPage.toRaw() : "local";
    }

    @Override
    public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
        // Delete is handled only for FAVORITES and PERSONAL_PAGE; any other action leaves the
        // click unhandled by returning false.
        if (item.getItemId() == R.id.menu_delete) {
            switch (action) {
                case FAVORITES:
                    removeQuotesFromFavorites();
                    return true;

                case PERSONAL_PAGE:
                    removeQuotesFromPersonalPage();
                    return true;

                default:
                    return false;
            }
        } else if (item.getItemId() == R.id.menu_trade) {
            displayTradingMask();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            ensureRealm();
            // On RESULT_OK the returned intent is expected to carry the picked quote's key under
            // "model:quote_key".
            String quoteKey = data.getStringExtra("model:quote_key");
            // The picked quote is read back from local storage by key; addQuoteToPersonalPage
            // ignores a null result.
            Quote quote = quotesManager.getQuote(quoteKey, null);

            if (requestCode == REQUEST_CODE_ADD_QUOTE_FAVORITES) {
                favoritesManager.add(quote);
            } else if (requestCode == REQUEST_CODE_ADD_QUOTE_PERSONAL_PAGE) {
                addQuoteToPersonalPage(quote);
            }
        }
    }

    @Override
    public void onClick(final View v) {
        // Clicks on the add button are ignored for list actions other than favorites and personal
        // page.
        if (v.getId() == R.id.add_quote) {
            if (action == QuotesListAction.FAVORITES) {
                Mivetix.getInstance().displaySearch(REQUEST_CODE_ADD_QUOTE_FAVORITES);
            } else if (action == QuotesListAction.PERSONAL_PAGE) {
                Mivetix.getInstance().displaySearch(REQUEST_CODE_ADD_QUOTE_PERSONAL_PAGE);
            }
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        boolean result = false;
        // The contextual menu needs an attached view. The list is switched to multiple choice, and
        // the row highlighted in single-choice mode is unchecked so it does not look selected. The
        // method returns true only when the menu could be inflated; otherwise the mode is not
        // started.
        if (mode != null && getView() != null) {
            MenuInflater inflater = mode.getMenuInflater();
            if (inflater != null) {
                inflater.inflate(R.menu.sq_editable_quotes_contextual, menu);
            }

            if (getView() != null) {
                ListView listView = getListView();
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                listView.setItemChecked(selectedPosition, false);
            }
            result = inflater != null;
        }
        return result;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The favorites items are inflated before calling super, so they come ahead of whatever
        // the base class adds.
        if (QuotesListAction.FAVORITES.equals(action)) {
            inflater.inflate(R.menu.sq_quotes_favorites, menu);

            saveFavoritesMenuItem = menu.findItem(R.id.sq_menu_save_favorites);
            showHideSaveFavoritesMenuItem();
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clears the multi-selection, checks only the row that was current before the mode, and
        // returns the list to single-choice mode.
        ListView listView = getListView();
        if (listView != null) {
            listView.clearChoices();
            for (int i = 0; i < listView.getCount(); i++) {
                listView.setItemChecked(i, selectedPosition == i);
            }

            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        }

        // Every path that finishes the mode ends here, so the selection is always dropped together
        // with the mode.
        checkedStockKeys.clear();
        actionMode = null;
    }

    @Override
    public void onDestroyView() {
        // The mode is finished while the view still exists, because onDestroyActionMode works on
        // the list view.
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }

        super.onDestroyView();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The base class gets the long press first. If a mode is already running, the press is not
        // consumed, so it does not start a second mode.
        boolean delegateResult = super.onItemLongClick(adapterView, view, position, id);

        if (delegateResult) {
            return true;
        } else if (actionMode != null) {
            return false;
        }

        Activity activity = getActivity();
        if (activity != null) {
            // startActionMode calls onCreateActionMode before returning, so the list is already in
            // multiple-choice mode when selectItem checks the pressed row.
            actionMode = activity.startActionMode(this);

            if (actionMode != null) {
                MenuColorHelper.colorMenu(activity, actionMode.getMenu(), R.color.sq_action_mode_text);
            }

            selectItem(position);
        }

        // The long press counts as handled only if an action mode was actually started.
        return actionMode != null;
    }

    @Override
    public void onListItemClick(ListView listView, View v, int position, long id) {
        // Outside selection mode a tap behaves as in the base list; inside it, the tap toggles
        // that row's selection.
        if (actionMode == null) {
            super.onListItemClick(listView, v, position, id);
        } else {
            selectItem(position);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // These menu ids come from the favorites menu, so they only appear for the favorites list.
        if (id == R.id.sq_menu_remove_all) {
            removeAllQuotesFromFavorites();
            return true;
        } else if (id == R.id.sq_menu_restore_smi) {
            restoreSMIInFavorites();
            return true;
        } else if (id == R.id.sq_menu_save_favorites) {
            saveFavoritesInPersonalPage();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The contextual menu is fully set up in onCreateActionMode and selectItem, so it reports
        // no changes here.
        return false;
    }

    @Override
    public void onResponse(Call<List<Quote>> call, final Response<List<Quote>> response) {
        // The base class loads the new rows first; re-checking only matters while selection mode
        // is active.
        super.onResponse(call, response);

        if (actionMode == null) {
            return;
        }

        // Re-check the items that were selected before the list was reloaded
        if (this.quotes != null && this.quotes.isValid()) {
            ListView listView = getListView();

            for (int i = 0; i < quotes.size(); i++) {
                for (String quoteKey : checkedStockKeys) {
                    if (quoteKey.equals(this.quotes.get(i).getKey())) {
                        listView.setItemChecked(i, true);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluated each time the fragment resumes, so the save item follows the current
        // connection state.
        showHideSaveFavoritesMenuItem();
    }

    @Override
    protected void setupAddQuoteButton(FloatingActionButton floatingActionButton, ListView listView) {
        // The button is always shown for this fragment. The bottom padding keeps the last row from
        // sitting under it.
        if (floatingActionButton != null) {
            floatingActionButton.setOnClickListener(this);
            floatingActionButton.show();
        }

        if (listView != null) {
            listView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.sq_padding_bottom_fab));
        }
    }
}
