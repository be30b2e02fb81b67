/*
 * Shows a quote's recent trades ("paid prices") as table rows, each with a volume bar, and a
 * button that asks for more rows. Rows come from a Realm-managed PaidPrice watched by a change
 * listener, so the table is redrawn from storage rather than straight from the network.
 * requestNewData fetches from QuotesServices; onResponse saves the first returned PaidPrice
 * through QuotesManager, which fires the listener and so displayPaidPrices. The realm and manager
 * are opened lazily, closed in onStop and reopened in onStart, so the managed object and its
 * listener are looked up again on every start.
 */
package com.mivetix.android.framework.quotes.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.config.Config;
import com.mivetix.android.framework.extension.RealmObjectExtensionKt;
import com.mivetix.android.framework.helper.Device;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.interfaces.ContainerFragment;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.helper.QuoteDetailComponent;
import com.mivetix.android.framework.quotes.manager.QuotesManager;
import com.mivetix.android.framework.quotes.model.detail.PaidPrice;
import com.mivetix.android.framework.quotes.model.detail.PaidPriceItem;
import com.mivetix.android.framework.quotes.network.QuotesServices;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaidPricesFragment extends Fragment implements View.OnClickListener, QuoteDetailComponent, Callback<List<PaidPrice>> {

    private static final String TAG = PaidPricesFragment.class.getSimpleName();

    /**
     * A single method-reference instance, so the same listener is the one registered with
     * QuotesManager and later removed.
     */
    private final RealmChangeListener<PaidPrice> paidPricesListener = PaidPricesFragment.this::displayPaidPrices;

    /**
     * Volume strings are parsed with the device locale's grouping rules: under a comma-grouping
     * locale "1,234" parses to 1234.
     */
    private final NumberFormat numberFormat = NumberFormat.getNumberInstance(Device.getInstance().getLocale());

    private String key;
    /**
     * Number of rows asked of the server; reset to the configured step on a key change and raised
     * by that step on each load-more click.
     */
    private int paidPricesCount = Config.getInstance().paidPricesCount;
    private QuotesManager quotesManager;
    private PaidPrice paidPrices;
    private Realm realm;

    /**
     * Change-listener target and the only place the table is built; it returns early when the
     * fragment has no view, since the listener can fire after the view is gone.
     */
    private void displayPaidPrices(@Nullable PaidPrice paidPrices) {
        final View view = getView();
        if (view == null) {
            return;
        }

        // An invalid (deleted or closed-realm) object or an empty list hides the whole fragment
        // view instead of showing an empty table.
        if (paidPrices == null || !RealmObject.isValid(paidPrices) || paidPrices.getPaidPrices().isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }

        final LayoutInflater inflater = LayoutInflater.from(getActivity());

        view.setVisibility(View.VISIBLE);

        final TableLayout tableLayout = view.findViewById(R.id.paid_prices);
        // Remove all items from the table except the header.
        tableLayout.removeViews(1, tableLayout.getChildCount() - 1);

        final View loadMoreButton = view.findViewById(R.id.load_more);
        // Passes the number of rows received, which setLoadMoreButton compares with the number
        // requested.
        setLoadMoreButton(loadMoreButton, paidPrices.getPaidPrices().size());

        // Min and max over all non-null rows scale each bar; a volume that fails to parse counts
        // as 0 and so can become the minimum.
        final ArrayList<Long> volumes = getVolumesAsArray(paidPrices.getPaidPrices());
        final long volumeMin = Collections.min(volumes);
        final long volumeMax = Collections.max(volumes);

        for (PaidPriceItem paidPrice : paidPrices.getPaidPrices()) {
            if (paidPrice == null) {
                continue;
            }

            final View tableRow = inflater.inflate(R.layout.sq_paid_prices_item, tableLayout, false);

            final TextView price = tableRow.findViewById(R.id.paid_price_price);
            price.setText(paidPrice.getLast());

            final TextView paidPriceTime = tableRow.findViewById(R.id.paid_price_time);
            paidPriceTime.setText(paidPrice.getTime());

            final TextView volumes1 = tableRow.findViewById(R.id.paid_price_volumes);
            volumes1.setText(paidPrice.getVolume());

            final String paidPriceStatus = paidPrice.getStatus();
            final TextView status = tableRow.findViewById(R.id.paid_price_status);
            final View variation = tableRow.findViewById(R.id.paid_price_variation);
            final View fill = tableRow.findViewById(R.id.paid_price_variation_fill);

            boolean hideVariation = false;
            // Null or empty status gives gray, "+" green, "-" red; any other text gives 0, which
            // hides the bar and shows the text instead.
            final int color = getVariationBackgroundColor(paidPriceStatus);
            if (color != 0) {
                variation.setBackgroundResource(color);
            } else {
                hideVariation = true;
            }

            // Display the variation bar when the status has a color.
            if (hideVariation) {
                variation.setVisibility(View.GONE);
                fill.setVisibility(View.GONE);
            } else {
                // Bar and fill weights split the row in proportion to where this volume sits
                // between min and max: for volumes 100, 300 and 500, the row with 300 gets
                // (300-100)/(500-100) = 0.5 bar and 0.5 fill; if every volume is equal each bar is
                // full.
                final float weight = volumeMax == volumeMin ? 1f
                        : (float) (getVolume(paidPrice.getVolume()) - volumeMin) / (volumeMax - volumeMin);
                final LinearLayout.LayoutParams p1 = (LinearLayout.LayoutParams) variation.getLayoutParams();
                p1.weight = weight;
                final LinearLayout.LayoutParams p2 = (LinearLayout.LayoutParams) fill.getLayoutParams();
                p2.weight = 1 - weight;

                variation.setVisibility(View.VISIBLE);
                fill.setVisibility(View.VISIBLE);
            }

            // Status text and variation bar are mutually exclusive: exactly one of them is visible
            // per row.
            final boolean hideStatus = !hideVariation;

            // Display the raw status text when it has no variation color.
            if (hideStatus) {
                status.setVisibility(View.GONE);
            } else {
                status.setText(paidPriceStatus);
                status.setVisibility(View.VISIBLE);
            }

            tableLayout.addView(tableRow);
        }
    }

    /**
     * Opens a fresh default realm, and a manager bound to it, whenever there is none or onStop
     * closed it; the manager is only valid while that realm stays open.
     */
    private QuotesManager getQuotesManager() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
            quotesManager = new QuotesManager(realm);
        }
        return quotesManager;
    }

    /**
     * Package-visible and static so the status-to-color mapping can be used without a fragment
     * instance; 0 means no color applies.
     */
    @ColorRes
    static int getVariationBackgroundColor(String paidPriceStatus) {
        if (paidPriceStatus == null || paidPriceStatus.isEmpty()) {
            return R.color.sq_gray;
        }
        if ("+".equals(paidPriceStatus)) {
            return R.color.sq_green;
        }
        if ("-".equals(paidPriceStatus)) {
            return R.color.sq_red;
        }

        return 0;
    }

    /**
     * Returns 0 for null or unparseable text, logging at debug level instead of failing the whole
     * table.
     */
    private long getVolume(String volumeAsText) {
        long volume = 0L;
        try {
            volume = numberFormat.parse(volumeAsText).longValue();
        } catch (Exception t) {
            Log.d(TAG, "Unable to parse '" + volumeAsText + "' as a long", t);
        }
        return volume;
    }

    private ArrayList<Long> getVolumesAsArray(RealmList<PaidPriceItem> paidPrices) {
        final ArrayList<Long> volumes = new ArrayList<>(paidPrices.size());

        for (final PaidPriceItem paidPrice : paidPrices) {
            if (paidPrice != null) {
                volumes.add(getVolume(paidPrice.getVolume()));
            }
        }
        return volumes;
    }

    /**
     * Null or an unchanged key is ignored, so repeated changeQuote calls for the same quote do not
     * re-query or reset the row count.
     */
    private void setKey(String key) {
        if (key == null || key.equals(this.key)) {
            return;
        }

        // The old object's listeners are detached before switching, otherwise updates for the
        // previous quote would still redraw this table.
        if (paidPrices != null) {
            if (paidPrices.isValid()) {
                paidPrices.removeAllChangeListeners();
            }
        }

        this.key = key;
        paidPricesCount = Config.getInstance().paidPricesCount;
        paidPrices = getQuotesManager().getPaidPrice(key, paidPricesListener);
    }

    private void setLoadMoreButton(View loadMoreButton, int paidPricesCount) {
        if (loadMoreButton != null) {
            // Hidden when the server returned fewer rows than requested, meaning there is nothing
            // more: with a step of 20 and one click the request is 40, and 35 rows hides the
            // button.
            final int visibility = paidPricesCount < this.paidPricesCount ? View.GONE : View.VISIBLE;
            loadMoreButton.setVisibility(visibility);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void changeQuote(final Quote quote) {
        setKey(quote.getKey());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FragmentSide getFragmentSide() {
        return FragmentSide.LEFT;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.load_more) {
            // The larger count is sent with the next request; the redraw happens later, when the
            // saved result triggers the Realm listener.
            paidPricesCount = paidPricesCount + Config.getInstance().paidPricesCount;
            requestNewData();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sq_fragment_paid_prices, container, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFailure(Call<List<PaidPrice>> call, Throwable t) {
        // The parent's refresh indicator is updated on both failure and response, so a
        // pull-to-refresh does not keep spinning.
        final Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ContainerFragment) {
            ((ContainerFragment) parentFragment).updateRefreshLayoutState();
        }
        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResponse(@NonNull final Call<List<PaidPrice>> call, @NonNull final Response<List<PaidPrice>> response) {
        final Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ContainerFragment) {
            ((ContainerFragment) parentFragment).updateRefreshLayoutState();
        }

        final List<PaidPrice> paidPrices;
        if (response.isSuccessful()) {
            paidPrices = response.body();
        } else {
            final String toolbarTitle;
            if (parentFragment instanceof QuoteDetailFragment) {
                toolbarTitle = ((QuoteDetailFragment) parentFragment).getToolbarTitle();
            } else {
                toolbarTitle = "";
            }

            // Retry reopens the quote detail screen for the current key, taking the quote through
            // getDetachedObjects before try-with-resources closes its short-lived realm.
            Runnable retryCallback = () -> {
                final String key = PaidPricesFragment.this.key;
                if (key == null) {
                    return;
                }

                try (Realm realm = Realm.getDefaultInstance()) {
                    final QuotesManager manager = new QuotesManager(realm);
                    final Quote quote = manager.getDetachedObjects(manager.getQuote(key, null));

                    Mivetix.getInstance().displayQuoteDetail(quote, toolbarTitle);
                }
            };

            NetworkRequestHelper
                    .getInstance()
                    .handleCommonErrors(getContext(), response, call, this, retryCallback);
            return;
        }

        if (paidPrices == null || paidPrices.isEmpty()) {
            return;
        }
        // After onStop the fragment's realm is closed, so the result is still saved through a
        // short-lived realm, but no listener lookup is redone.
        if (realm == null || realm.isClosed()) {
            try (Realm realm = Realm.getDefaultInstance()) {
                new QuotesManager(realm).savePaidPrice(paidPrices.get(0));
            }
            return;
        }
        // Only the first PaidPrice of the list is stored.
        getQuotesManager().savePaidPrice(paidPrices.get(0));

        // When the extension reports that the held object needs reloading, the managed object is
        // fetched again with the listener attached so the table keeps following storage.
        if (RealmObjectExtensionKt.isReloadNeeded(this.paidPrices)) {
            this.paidPrices = getQuotesManager().getPaidPrice(key, paidPricesListener);

        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();

        Bundle arguments = getArguments();
        if (arguments != null) {
            if (key == null) {
                // With no key yet, the key comes from the arguments, defaulting to an empty
                // string, which requestNewData then skips.
                setKey(arguments.getString("model:quote_key", ""));
            } else {
                // onStop closed the realm and removed listeners, so the managed object is looked
                // up again through a newly opened realm with the listener reattached.
                paidPrices = getQuotesManager().getPaidPrice(key, paidPricesListener);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        // Listeners are removed while the object is still valid; after the realm closes below,
        // isValid would be false and they could not be removed.
        if (paidPrices != null) {
            if (paidPrices.isValid()) {
                paidPrices.removeAllChangeListeners();
            }
        }

        if (realm != null) {
            realm.close();
        }

        super.onStop();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        final View loadMoreButton = view.findViewById(R.id.load_more);
        if (loadMoreButton != null) {
            loadMoreButton.setOnClickListener(this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void requestNewData() {
        if (!TextUtils.isEmpty(key)) {
            Services.info(QuotesServices.class).getPaidPrices(paidPricesCount, key).enqueue(this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean supportQuote(@Nullable Quote quote) {
        // Only a valid quote whose paid-prices value is non-zero gets this component.
        return quote != null && quote.isValid() && quote.getPaidPrices() != 0;
    }
}
