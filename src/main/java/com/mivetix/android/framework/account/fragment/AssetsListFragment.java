/*
 * Shows the account's assets in a list built from the assets query response. onResponse copies the
 * response into assets, which keeps response order, and into assetsSorted, which backs
 * AssetsAdapter; it saves the assets through AccountManager into Realm and then reorders them by
 * the stored sort preference. The options menu stores display and sort choices in
 * AccountPreferences and refreshes the adapter. Tapping a row opens the quote detail, and in a
 * two-pane layout row 0 is clicked automatically while nothing is selected. A local broadcast
 * re-sorts when gain/loss sorting is active. The Realm is opened lazily by ensureRealm and closed
 * in onStop and onDestroy.
 */
package com.mivetix.android.framework.account.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.account.adapter.AssetsAdapter;
import com.mivetix.android.framework.account.helper.AccountPreferences;
import com.mivetix.android.framework.account.manager.AccountManager;
import com.mivetix.android.framework.account.model.AccountData;
import com.mivetix.android.framework.account.model.AssetDisplay;
import com.mivetix.android.framework.account.model.AssetSort;
import com.mivetix.android.framework.account.model.QueryName;
import com.mivetix.android.framework.account.network.AccountServices;
import com.mivetix.android.framework.helper.Preferences;
import com.mivetix.android.framework.manager.SortManager;
import com.mivetix.android.framework.model.account.Asset;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.view.VariationView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AssetsListFragment extends BaseAccountFragment implements AdapterView.OnItemClickListener {

    /**
     * Bundle key for selectedPosition; onSaveInstanceState writes it and onViewCreated reads it
     * back.
     */
    private static final String STATE_SELECTED_POSITION = "assets_list:selected_position";

    /**
     * Sorts by gain in descending order. The global variation display mode is read on every
     * comparison and picks percent or absolute gain; any other mode, or a missing value on either
     * side, counts as equal. Example: gains 5 and 12 give Float.compare(12, 5) = 1, so the asset
     * with 5 sorts after the one with 12.
     */
    private static final Comparator<Asset> gainComparator = (first, second) -> {
        VariationView.DisplayMode displayMode = Preferences.getInstance().getVariationDisplayMode();
        Asset.Data data1;
        Asset.Data data2;
        switch (displayMode) {
            case PERCENT:
                data1 = first.getGainPercentData();
                data2 = second.getGainPercentData();
                break;
            case VALUE:
                data1 = first.getGainData();
                data2 = second.getGainData();
                break;
            default:
                return 0;
        }
        if (data1 == null || data2 == null) {
            return 0;
        }
        float value1 = data1.getValue();
        float value2 = data2.getValue();
        return Float.compare(value2, value1);
    };

    /**
     * Response order. resetSort restores it and the heat map takes its keys from it.
     */
    private final List<Asset> assets = new ArrayList<>();
    /**
     * The list handed to AssetsAdapter. onItemClick indexes it by row position, so its order has
     * to match what the list shows.
     */
    private final List<Asset> assetsSorted = new ArrayList<>();
    private Realm realm;
    private AccountManager accountManager;
    private AssetsAdapter assetsAdapter;
    private TextView empty;
    private ListView listView;
    /**
     * -1 means no row is selected; displayFirstAsset auto-clicks only in that state.
     */
    private int selectedPosition = -1;

    /**
     * Display price taken from the first asset of the latest non-empty response;
     * onCreateOptionsMenu uses its label for the last-price menu items.
     */
    private Asset.DisplayPrice displayPrice;

    /**
     * Registered in onResume for "variation_view:display_changed" and unregistered in onPause.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        @SuppressWarnings("NullableProblems")
        public void onReceive(Context context, Intent intent) {
            AccountPreferences preferences = AccountPreferences.getInstance();
            // Only the gain/loss order depends on the variation display mode, so other sort orders
            // stay as they are.
            if (AssetSort.GAIN_LOSS.equals(preferences.getAssetsSort())) {
                sort();
            }
        }
    };

    /**
     * performItemClick reaches onItemClick, which sets selectedPosition to 0, so this fires at
     * most once until the selection is reset. On an empty list onItemClick's bounds check ignores
     * the click.
     */
    private void displayFirstAsset() {
        Mivetix mivetix = Mivetix.getInstance();
        if (mivetix.hasTwoPanes()) {
            if (selectedPosition == -1) {
                if (listView != null) {
                    listView.performItemClick(listView, 0, 0);
                }
            }
        }
    }

    /**
     * onStop closes the Realm, so a closed instance is replaced, and the AccountManager is rebuilt
     * so it is bound to the new instance.
     */
    private void ensureRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
            accountManager = new AccountManager(realm);
        }
    }

    /**
     * Maps the stored display choice to its menu item; null or an unmatched value falls back to
     * the total value item.
     */
    @SuppressWarnings("ConstantConditions")
    static int getDisplayMenuId(AssetDisplay display) {
        if (display != null) {
            switch (display) {
                case DAILY_CHANGE:
                    return R.id.menu_display_daily_change;
                case DAILY_CHANGE_PERCENT:
                    return R.id.menu_display_daily_change_percent;
                case LAST:
                    return R.id.menu_display_last;
                case TOTAL_VALUE:
                    return R.id.menu_display_total_value;
                case UNIT_COST:
                    return R.id.menu_display_unit_cost;
            }
        }
        return R.id.menu_display_total_value;
    }

    @SuppressWarnings("ConstantConditions")
    static int getSortMenuId(AssetSort sort) {
        if (sort != null) {
            switch (sort) {
                case CURRENCY:
                    return R.id.menu_sort_currency;
                case DAILY_CHANGE:
                    return R.id.menu_sort_change;
                case DAILY_CHANGE_PERCENT:
                    return R.id.menu_sort_change_percent;
                case GAIN_LOSS:
                    return R.id.menu_sort_gain_loss;
                case LAST:
                    return R.id.menu_sort_last;
                case NONE:
                    return 0;
                case SYMBOL:
                    return R.id.menu_sort_symbol;
                case TOTAL_VALUE:
                    return R.id.menu_sort_total_value;
                case UNIT_COST:
                    return R.id.menu_sort_unit_cost;
            }
        }
        return R.id.menu_sort_none;
    }

    /**
     * Changing the display alters cell content but not row order, so the adapter is only notified
     * and not re-sorted.
     */
    private void handleMenuDisplayClick(MenuItem item) {
        int itemId = item.getItemId();
        item.setChecked(true);
        if (itemId == R.id.menu_display_daily_change) {
            AccountPreferences.getInstance().saveAssetsDisplay(AssetDisplay.DAILY_CHANGE);
        } else if (itemId == R.id.menu_display_daily_change_percent) {
            AccountPreferences.getInstance().saveAssetsDisplay(AssetDisplay.DAILY_CHANGE_PERCENT);
        } else if (itemId == R.id.menu_display_last) {
            AccountPreferences.getInstance().saveAssetsDisplay(AssetDisplay.LAST);
        } else if (itemId == R.id.menu_display_total_value) {
            AccountPreferences.getInstance().saveAssetsDisplay(AssetDisplay.TOTAL_VALUE);
        } else if (itemId == R.id.menu_display_unit_cost) {
            AccountPreferences.getInstance().saveAssetsDisplay(AssetDisplay.UNIT_COST);
        }

        if (assetsAdapter != null) {
            assetsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each branch saves the choice before calling sort(), because sort() reads the preference
     * back. The none item saves null and calls resetSort, since sort() with null only notifies the
     * adapter and would keep the current order.
     */
    private void handleMenuSortClick(MenuItem item) {
        int itemId = item.getItemId();
        item.setChecked(true);
        if (itemId == R.id.menu_sort_change) {
            AccountPreferences.getInstance().saveAssetsSort(AssetSort.DAILY_CHANGE);
            sort();
        } else if (itemId == R.id.menu_sort_change_percent) {
            AccountPreferences.getInstance().saveAssetsSort(AssetSort.DAILY_CHANGE_PERCENT);
            sort();
        } else if (itemId == R.id.menu_sort_currency) {
            AccountPreferences.getInstance().saveAssetsSort(AssetSort.CURRENCY);
            sort();
        } else if (itemId == R.id.menu_sort_gain_loss) {
            AccountPreferences.getInstance().saveAssetsSort(AssetSort.GAIN_LOSS);
            sort();
        } else if (itemId == R.id.menu_sort_last) {
            AccountPreferences.getInstance().saveAssetsSort(AssetSort.LAST);
            sort();
        } else if (itemId == R.id.menu_sort_none) {
            AccountPreferences.getInstance().saveAssetsSort(null);
            resetSort();
        } else if (itemId == R.id.menu_sort_symbol) {
            AccountPreferences.getInstance().saveAssetsSort(AssetSort.SYMBOL);
            sort();
        } else if (itemId == R.id.menu_sort_total_value) {
            AccountPreferences.getInstance().saveAssetsSort(AssetSort.TOTAL_VALUE);
            sort();
        } else if (itemId == R.id.menu_sort_unit_cost) {
            AccountPreferences.getInstance().saveAssetsSort(AssetSort.UNIT_COST);
            sort();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static AssetsListFragment newInstance() {
        return new AssetsListFragment();
    }

    /**
     * Restores response order, then gives the two-pane auto-click a chance to fire.
     */
    private void resetSort() {
        assetsSorted.clear();
        assetsSorted.addAll(assets);
        if (assetsAdapter != null) {
            assetsAdapter.notifyDataSetChanged();
        }
        displayFirstAsset();
    }

    /**
     * -1 unchecks the previously selected row; any other value checks that row. Does nothing until
     * the list view exists.
     */
    private void setSelectedPosition(int position) {
        if (listView == null) {
            return;
        }
        if (position == -1) {
            listView.setItemChecked(selectedPosition, false);
        } else {
            listView.setItemChecked(position, true);
        }
        selectedPosition = position;
    }

    /**
     * Returns early until onActivityCreated has built the adapter. NONE, null and unmatched values
     * only notify the adapter. SortManager supplies some comparators statically and others through
     * its instance.
     */
    private void sort() {
        if (assetsAdapter == null) {
            return;
        }
        AssetSort assetSort = AccountPreferences.getInstance().getAssetsSort();
        if (assetSort != null) {
            switch (assetSort) {
                case CURRENCY:
                    assetsAdapter.sort(SortManager.currencyComparator);
                    break;
                case DAILY_CHANGE:
                    assetsAdapter.sort(SortManager.getInstance().dailyChangeComparator);
                    break;
                case DAILY_CHANGE_PERCENT:
                    assetsAdapter.sort(SortManager.dailyChangePercentComparator);
                    break;
                case GAIN_LOSS:
                    assetsAdapter.sort(gainComparator);
                    break;
                case LAST:
                    assetsAdapter.sort(SortManager.getInstance().lastComparator);
                    break;
                case SYMBOL:
                    assetsAdapter.sort(SortManager.symbolComparator);
                    break;
                case TOTAL_VALUE:
                    assetsAdapter.sort(SortManager.getInstance().valueComparator);
                    break;
                case UNIT_COST:
                    assetsAdapter.sort(SortManager.getInstance().unitPriceComparator);
                    break;
                default:
                    assetsAdapter.notifyDataSetChanged();
                    break;
            }
        } else {
            assetsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected Runnable getLoginRedirectAction() {
        // After login, the user is sent back to the assets list.
        return Mivetix.getInstance()::displayAssetsList;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Casts the host to AppCompatActivity, so this fragment only works inside one.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar supportActionBar = activity.getSupportActionBar();
        Mivetix.getInstance().displayHomeAsUp(getActivity(), true);
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.sq_assets);
        }
        // The adapter is built here but attached to the list only in onResponse.
        assetsAdapter = new AssetsAdapter(getActivity(), assetsSorted);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.sq_assets, menu);

        // Checks the menu items that match the stored display and sort preferences.
        AssetDisplay assetDisplay = AccountPreferences.getInstance().getAssetsDisplay();
        int assetDisplayResId = getDisplayMenuId(assetDisplay);
        MenuItem assetDisplayItem = menu.findItem(assetDisplayResId);
        if (assetDisplayItem != null) {
            assetDisplayItem.setChecked(true);
        }

        AssetSort assetSort = AccountPreferences.getInstance().getAssetsSort();
        int assetSortResId = getSortMenuId(assetSort);
        MenuItem assetSortItem = menu.findItem(assetSortResId);
        if (assetSortItem != null) {
            assetSortItem.setChecked(true);
        }

        // Stays null until a non-empty response arrives; onResponse then invalidates the menu so
        // this relabeling runs.
        if (displayPrice != null) {

            MenuItem displayLast = menu.findItem(R.id.menu_display_last);
            MenuItem sortLast = menu.findItem(R.id.menu_sort_last);
            if (displayLast != null) {
                displayLast.setTitle(displayPrice.getLabel());
            }
            if (sortLast != null) {
                sortLast.setTitle(displayPrice.getLabel());
            }
        }

        // The base class colors the menu, so it runs after every item has been inflated and
        // checked.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sq_fragment_assets_list, container, false);
        if (view != null) {
            configureRefreshLayout(view.findViewById(R.id.refresh_layout));
            empty = view.findViewById(android.R.id.empty);
            listView = view.findViewById(android.R.id.list);
            if (listView != null) {
                listView.setOnItemClickListener(this);
                // The base class's onScroll enables pull-to-refresh only while the list is at its
                // top.
                listView.setOnScrollListener(this);
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Closes the Realm only if onStop left it open.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Releases the view references; every use of them checks for null.
        empty = null;
        listView = null;
        super.onDestroyView();
    }

    /**
     * When an asset is clicked, moves to the quote detail
     * screen to display more information about the asset.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id) {
        // Ignores out-of-range positions, such as the row 0 auto-click when no data has loaded.
        if (position < 0 || position >= assetsSorted.size()) {
            return;
        }
        selectedPosition = position;
        Asset asset = assetsSorted.get(position);
        Quote quote = Quote.from(asset);
        String origin = getString(R.string.sq_assets);
        // Keeps the current fullscreen fragment while the quote detail is shown.
        Mivetix.getInstance().keepCurrentFullscreenFragment = true;
        Mivetix.getInstance().displayQuoteDetail(quote, origin);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Display items are recognised by menu group, before any item id is checked.
        int groupId = item.getGroupId();
        if (groupId == R.id.menu_display) {
            handleMenuDisplayClick(item);
            return true;
        }

        int itemId = item.getItemId();
        if (itemId == R.id.menu_heat_map) {
            // Heat map keys follow response order, not the sorted order.
            ArrayList<String> keys = new ArrayList<>();
            for (Asset asset : assets) {
                keys.add(asset.getKey());
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("bundle:entries_list", keys);
            AssetsHeatMapFragment fragment = new AssetsHeatMapFragment();
            fragment.setArguments(bundle);
            // Opens the heat map full screen under the tag "heat_map".
            Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, "heat_map");
            return true;
        } else if (groupId == R.id.menu_sort) {
            handleMenuSortClick(item);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        Context context = getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }

        // In a two-pane layout, removes whatever fragment sits in the right column.
        FragmentManager fragmentManager = Mivetix.getInstance().getFragmentManager();
        if (fragmentManager != null && Mivetix.getInstance().hasTwoPanes()) {
            Fragment fragmentToRemove = fragmentManager.findFragmentById(R.id.sq_content_column_right);
            if (fragmentToRemove != null) {
                fragmentManager.beginTransaction().remove(fragmentToRemove).commit();
            }
        }

        super.onPause();
    }

    @Override
    protected void onResponse(AccountData data) {
        // A null body changes nothing on screen.
        if (data == null) {
            return;
        }

        List<Asset> assets = data.getAssets();

        // Handles empty list.
        if (assets == null || assets.isEmpty()) {
            // An empty response hides the list and shows the message, but leaves the stored lists
            // and Realm untouched.
            if (listView != null) {
                listView.setVisibility(View.GONE);
            }
            if (empty != null) {
                empty.setText(R.string.sq_empty_assets_list);
                empty.setVisibility(View.VISIBLE);
            }
            return;
        }

        // Reopens the Realm here because onStop may have closed it.
        ensureRealm();

        // Invalidating the menu reruns onCreateOptionsMenu so the last-price items get the new
        // label.
        displayPrice = assets.get(0).getDisplayPrice();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }

        accountManager.saveAssets(assets);

        if (listView != null) {
            listView.setVisibility(View.VISIBLE);
            // onStop detaches the adapter, so the first response after a restart attaches it
            // again.
            if (listView.getAdapter() == null) {
                listView.setAdapter(assetsAdapter);
            }
        }

        if (empty != null) {
            empty.setVisibility(View.GONE);
        }

        // The field is named with this. because the local variable assets shadows it.
        this.assets.clear();
        this.assets.addAll(assets);

        // Resets to response order before sorting, so every refresh starts from the server order.
        assetsSorted.clear();
        assetsSorted.addAll(assets);

        sort();
        displayFirstAsset();
    }

    @Override
    public void onResume() {
        // super.onResume triggers onRefresh, which sends the request; the menu is then refreshed
        // and the receiver registered.
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
            LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter("variation_view:display_changed"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing is saved while no row is selected, so a restored fragment stays at -1.
        super.onSaveInstanceState(outState);
        if (selectedPosition != -1) {
            outState.putInt(STATE_SELECTED_POSITION, selectedPosition);
        }
    }

    @Override
    public void onStop() {
        // Detaching the adapter and closing the Realm are undone by the next onResponse and
        // ensureRealm.
        if (listView != null) {
            // Detaches the adapter.
            listView.setAdapter(null);
        }
        if (realm != null) {
            realm.close();
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A restored selection keeps displayFirstAsset from clicking row 0 again.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(STATE_SELECTED_POSITION)) {
                int position = savedInstanceState.getInt(STATE_SELECTED_POSITION);
                setSelectedPosition(position);
            }
        }
    }

    @Override
    protected void sendRequest(boolean appeared) {
        super.sendRequest(appeared);
        QueryName query = QueryName.assets;
        Services.account(AccountServices.class).queryResource(appeared, query).enqueue(this);
    }
}
