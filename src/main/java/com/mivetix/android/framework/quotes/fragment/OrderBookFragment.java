/*
 * Shows a quote's order book in a TableLayout, with asks above a middle row and bids below it,
 * redrawn whenever the change listener of a Realm-backed OrderBook fires. onStart opens a Realm
 * and attaches to the order book for the key, and onStop detaches and closes it. requestNewData
 * fetches orderBookDepth levels, and each load-more click raises the depth by the configured step
 * and fetches again. A successful response saves the first book through the manager. supportQuote
 * decides whether this component is shown for a quote.
 */
package com.mivetix.android.framework.quotes.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.config.Config;
import com.mivetix.android.framework.extension.RealmObjectExtensionKt;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.interfaces.ContainerFragment;
import com.mivetix.android.framework.model.UnavailableServices;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.helper.QuoteDetailComponent;
import com.mivetix.android.framework.quotes.manager.QuotesManager;
import com.mivetix.android.framework.quotes.model.detail.OrderBook;
import com.mivetix.android.framework.quotes.model.detail.OrderBookItem;
import com.mivetix.android.framework.quotes.network.QuotesServices;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmObject;

import java.util.List;

public class OrderBookFragment
    extends Fragment
    implements View.OnClickListener, QuoteDetailComponent, Callback<List<OrderBook>> {

    private String key;

    private OrderBook orderBook;
    private final RealmChangeListener<OrderBook> orderBookListener;
    /**
     * Starts at the configured step, grows by that step on each load-more click, and is reset when
     * the key changes.
     */
    private int orderBookDepth = Config.getInstance().orderBookDepth;
    /**
     * The number of ask rows drawn last time, so the next redraw can remove exactly those rows.
     */
    private int askRowCount;
    private QuotesManager quotesManager;

    private Realm realm;

    public OrderBookFragment() {
        super();
        this.orderBookListener = orderBook -> {
            if (RealmObject.isValid(orderBook)) {
                displayOrderBook();
            }
        };
    }

    private void displayOrderBook() {
        final View rootView = getView();
        if (orderBook == null || !orderBook.isValid() || rootView == null) {
            return;
        }

        final TableLayout table = rootView.findViewById(R.id.orderbook);
        if (table == null) {
            return;
        }
        final List<OrderBookItem> askOrders = orderBook.getAsks();
        final List<OrderBookItem> bidOrders = orderBook.getBids();

        // The whole fragment view is hidden, not just the table; a later draw with data makes it
        // visible again.
        if (askOrders == null || askOrders.isEmpty() || bidOrders == null || bidOrders.isEmpty()) { // No order book found
            rootView.setVisibility(View.GONE);
            return;
        }

        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        rootView.setVisibility(View.VISIBLE);

        // The table has three fixed children (the first, a middle one and the last), so more than
        // three means rows remain from an earlier draw.
        int rowCount = table.getChildCount();
        if (rowCount > 3) {
            // The first call removes the asks drawn last time after child 0; after that, index 2
            // is the first bid below the middle child and the rest up to the last child are bids.
            table.removeViews(1, askRowCount);
            table.removeViews(2, table.getChildCount() - 3);
        }

        // The button shows only when the number of asks reaches the requested depth. For example,
        // with depth 10, 10 asks show it and 7 asks hide it.
        setLoadMoreButton(rootView.findViewById(R.id.load_more), askOrders.size());

        // Each ask is inserted at index 1, so it lands above the earlier ones. Asks A, B, C end up
        // as rows C, B, A, with the highlighted A directly above the middle child.
        for (int i = 0; i < askOrders.size(); i++) {
            insertRow(askOrders.get(i), inflater, table, 1, i == 0);
        }
        // Counted before any bids are added: all children minus the three fixed ones.
        askRowCount = table.getChildCount() - 3;

        final TextView message = table.findViewById(R.id.orderbook_message);
        if (message != null) {
            // An empty stat hides the message; otherwise the message shows it.
            final String stat = orderBook.getStat();
            if (TextUtils.isEmpty(stat)) {
                message.setVisibility(View.GONE);
            } else {
                message.setSelected(true);
                message.setText(stat);
                message.setVisibility(View.VISIBLE);
            }
        }

        // Each bid is inserted before the last child, so bids keep their order and the first bid
        // sits directly below the middle child.
        for (int i = 0; i < bidOrders.size(); i++) {
            insertRow(bidOrders.get(i), inflater, table, table.getChildCount() - 1, i == 0);
        }
    }

    private QuotesManager getQuotesManager() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
            quotesManager = new QuotesManager(realm);
        }

        return quotesManager;
    }

    private void insertRow(
        final OrderBookItem orderBookItem,
        final LayoutInflater inflater,
        final ViewGroup root,
        final int index,
        final boolean topItem) {
        if (orderBookItem == null) {
            return;
        }

        final View row = inflater.inflate(R.layout.sq_orderbook_item, root, false);
        if (row != null) {
            final int colorId;
            // The market price is compared as a string: "0" gives dark blue text and any other
            // value black.
            if ("0".equals(orderBookItem.getMarketPrice())) {
                colorId = R.color.sq_blue_dark;
            } else {
                colorId = R.color.sq_black;
            }

            final int textColor = ContextCompat.getColor(row.getContext(), colorId);

            final TextView size = row.findViewById(R.id.orderbook_size);
            if (size != null) {
                // For example, size "500" with count 3 shows "500 (3)".
                size.setText(orderBookItem.getSize() + " (" + orderBookItem.getCount() + ")");
                size.setTextColor(textColor);
                if (topItem) {
                    size.setTypeface(null, Typeface.BOLD);
                }
            }

            final TextView time = row.findViewById(R.id.orderbook_time);
            if (time != null) {
                time.setText(orderBookItem.getTime());
                time.setTextColor(textColor);
                if (topItem) {
                    time.setTypeface(null, Typeface.BOLD);
                }
            }

            final TextView quantity = row.findViewById(R.id.orderbook_value);
            if (quantity != null) {
                quantity.setText(orderBookItem.getValue());
                quantity.setTextColor(textColor);
                if (topItem) {
                    quantity.setTypeface(null, Typeface.BOLD);
                }
            }

            // Only the first ask and the first bid get bold text and the highlight background.
            if (topItem) {
                row.setBackgroundResource(R.color.sq_orderbook_highlight);
            }
            root.addView(row, index);
        }
    }

    private void setKey(final String key) {
        // A null key or the current key returns early, so this cannot reattach the same key;
        // onStart handles that case itself.
        if (key == null || key.equals(this.key)) {
            return;
        }

        if (orderBook != null && orderBook.isValid()) {
            orderBook.removeAllChangeListeners();
        }

        this.key = key;
        orderBook = getQuotesManager().getOrderBook(key, orderBookListener);
        // A new quote starts again from the configured depth.
        orderBookDepth = Config.getInstance().orderBookDepth;
    }

    private void setLoadMoreButton(final View loadMoreButton, final int count) {
        if (loadMoreButton != null) {
            if (count < orderBookDepth) {
                loadMoreButton.setVisibility(View.GONE);
            } else {
                loadMoreButton.setVisibility(View.VISIBLE);
            }
        }
    }

    // region ======= Callbacks
    @Override
    public void changeQuote(final Quote quote) {
        // The quote must not be null; unlike changeQuote in FullquoteFragment, there is no
        // validity check here.
        setKey(quote.getKey());
    }

    @Override
    public FragmentSide getFragmentSide() {
        return FragmentSide.LEFT;
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.load_more) {
            // With a step of 10 the depth goes 10, 20, 30, and each step fetches the larger book.
            orderBookDepth += Config.getInstance().orderBookDepth;
            requestNewData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sq_fragment_orderbook, container, false);
    }

    @Override
    public void onFailure(@NonNull final Call<List<OrderBook>> call, final Throwable t) {
        final Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ContainerFragment) {
            ((ContainerFragment) parentFragment).updateRefreshLayoutState();
        }

        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
    }

    @Override
    public void onResponse(@NonNull final Call<List<OrderBook>> call, final Response<List<OrderBook>> response) {
        final Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ContainerFragment) {
            ((ContainerFragment) parentFragment).updateRefreshLayoutState();
        }

        if (!response.isSuccessful()) {
            final String title;
            if (parentFragment instanceof QuoteDetailFragment) {
                title = ((QuoteDetailFragment) parentFragment).getToolbarTitle();
            } else {
                title = "";
            }

            final Runnable action = () -> {
                if (key == null) {
                    return;
                }

                try (final Realm realm = Realm.getDefaultInstance()) {
                    final QuotesManager quotesManager = new QuotesManager(realm);
                    final Quote quote = quotesManager.getDetachedObjects(quotesManager.getQuote(key, null));
                    Mivetix.getInstance().displayQuoteDetail(quote, title);
                }
            };

            NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, action);
            return;
        }

        final List<OrderBook> orderBooks = response.body();
        // A null or empty body changes nothing.
        if (orderBooks == null || orderBooks.isEmpty()) {
            return;
        }

        // After onStop the book is still stored through a temporary Realm, but it is not reloaded
        // because no listener is attached.
        if (realm == null || realm.isClosed()) {
            try (final Realm realm = Realm.getDefaultInstance()) {
                new QuotesManager(realm).saveOrderBook(orderBooks.get(0));
            }
            return;
        }

        getQuotesManager().saveOrderBook(orderBooks.get(0));

        // The book is queried again with the same key and listener when isReloadNeeded reports
        // that the held one needs it.
        if (RealmObjectExtensionKt.isReloadNeeded(orderBook)) {
            orderBook = getQuotesManager().getOrderBook(key, orderBookListener);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Opens the Realm even when there are no arguments, because onStop closes it without a
        // null check.
        getQuotesManager();

        final Bundle arguments = getArguments();
        if (arguments != null) {
            // On the first start the key comes from the arguments. On later starts the existing
            // key is attached directly, because setKey would return early for the same key.
            if (key == null) {
                setKey(arguments.getString("model:quote_key", ""));
            } else {
                orderBook = getQuotesManager().getOrderBook(key, orderBookListener);
            }
        }
    }

    @Override
    public void onStop() {
        // Listeners are removed before the Realm is closed, while isValid can still be true.
        if (orderBook != null && orderBook.isValid()) {
            orderBook.removeAllChangeListeners();
        }
        realm.close();

        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        final View loadMoreButton = view.findViewById(R.id.load_more);
        if (loadMoreButton != null) {
            loadMoreButton.setOnClickListener(this);
        }
    }

    @Override
    public void requestNewData() {
        if (!TextUtils.isEmpty(key)) {
            // The request asks for the current depth, so a refresh keeps any levels added with
            // load more.
            Services.info(QuotesServices.class).getOrderBook(orderBookDepth, key).enqueue(OrderBookFragment.this);
        }
    }

    @Override
    public boolean supportQuote(final Quote quote) {
        // A quote is supported only when the callbacks report a connection, ORDER_BOOK is not in
        // the unavailable list (a null list counts as available), the quote is non-null and valid,
        // and its getOrderbook() value is non-zero.
        final Mivetix.Callbacks callbacks = Mivetix.getInstance().getCallbacks();
        final List<UnavailableServices> unavailableServices = Mivetix.getInstance().getUnavailableServices();
        final boolean hasCallbacks = callbacks != null && callbacks.isConnected();
        final boolean hasOrderBook = !(unavailableServices != null && unavailableServices.contains(UnavailableServices.ORDER_BOOK));

        return hasCallbacks
            && hasOrderBook
            && quote != null
            && quote.isValid()
            && quote.getOrderbook() != 0;
    }
    // endregion
}
