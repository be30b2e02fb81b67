/*
 * Shows the account's open orders grouped into sections with sticky headers, and lets the user
 * delete or modify an order from a popup menu. sendRequest queries open orders with the pending
 * orderId wrapped in OpenOrderAlertAutoId, and the protected onResponse override rebuilds the list
 * and shows the first non-empty alert among the orders. orderId is read once from the arguments in
 * onActivityCreated, cleared after an alert is shown, and captured by the login redirect. Deleting
 * an order asks for confirmation, calls the trading service, shows the server's message and
 * refreshes once that message is acknowledged.
 */
package com.mivetix.android.framework.account.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.account.adapter.OrdersAdapter;
import com.mivetix.android.framework.account.model.AccountData;
import com.mivetix.android.framework.account.model.DeleteOrder;
import com.mivetix.android.framework.account.model.OpenOrderAlertAutoId;
import com.mivetix.android.framework.account.network.AccountServices;
import com.mivetix.android.framework.account.network.TradingServices;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.model.account.Order;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.widget.StickyHeaderLinearLayoutManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter receives this fragment, and each popup item carries its Order as the tag of its
 * action view.
 */
public class OpenOrdersFragment extends BaseAccountFragment implements PopupMenu.OnMenuItemClickListener {

    private final OrdersAdapter adapter = new OrdersAdapter(this);

    private TextView empty;
    private RecyclerView recyclerView;

    /**
     * Order id passed in through the arguments; it goes into every open-orders request and the
     * login redirect until an alert clears it.
     */
    private String orderId;

    private void displayAlertMessage(@NonNull final List<Order> value) {
        final Context context = getContext();
        if (context == null) {
            return;
        }

        String alertMessage = null;
        // Picks the first order whose alert is non-empty, e.g. alerts null, "", "X", "Y" show "X";
        // if none qualifies the last value is empty and nothing is shown.
        for (final Order order : value) {
            alertMessage = order.getAlert();
            if (TextUtils.isEmpty(alertMessage)) {
                continue;
            }

            break;
        }
        if (!TextUtils.isEmpty(alertMessage)) {
            // Cleared so later requests and the login redirect no longer carry this order id.
            orderId = null;

            new AlertDialog.Builder(context)
                    .setMessage(alertMessage)
                    .setPositiveButton(R.string.sq_ok, null)
                    .show();
        }
    }

    private void handleDeleteOrderClick(@NonNull final Order order) {
        final Context context = getContext();
        if (context == null) {
            return;
        }

        // Orders that cannot be deleted are ignored without feedback.
        if (!order.isDeletable()) {
            return;
        }

        final Callback<DeleteOrder> callback = new Callback<DeleteOrder>() {
            @Override
            public void onFailure(@NonNull final Call<DeleteOrder> call, @NonNull final Throwable t) {
                NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
            }

            @Override
            public void onResponse(@NonNull final Call<DeleteOrder> call, @NonNull final Response<DeleteOrder> response) {
                if (!response.isSuccessful()) {
                    NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, getLoginRedirectAction());
                    return;
                }

                final DeleteOrder deleteOrder = response.body();
                // The isAdded check keeps a late response from showing a dialog for a fragment
                // that has left its activity.
                if (deleteOrder != null && isAdded()) {
                    // The list is reloaded only after the user acknowledges the server message.
                    final DialogInterface.OnClickListener listener = (dialog, which) -> onRefresh();
                    new AlertDialog.Builder(context)
                            .setCancelable(false)
                            .setMessage(deleteOrder.getMessage())
                            .setPositiveButton(R.string.sq_ok, listener)
                            .show();
                }

            }
        };

        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // The delete request is sent only after the user confirms; the non-cancelable
                // dialog forces a choice.
                Services.trading(TradingServices.class).deleteOrder(order.getNumber(), order.getExchangeId()).enqueue(callback);
            }
        };

        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.sq_delete_order)
                .setMessage(getString(R.string.sq_delete_order_confirm, order.getQuantity() + " " + order.getSymbol()))
                .setPositiveButton(R.string.sq_ok, listener)
                .setNegativeButton(R.string.sq_cancel, null)
                .show();
    }

    private void handleOpenOrders(final List<Order> openOrders) {
        // A null list leaves the current display untouched.
        if (openOrders != null) {
            updateOpenOrdersList(openOrders);
            displayAlertMessage(openOrders);
        }
    }

    private void loadOrderId() {
        final Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }

        // Only the first read takes effect, and removing the key stops a recreated fragment from
        // picking up the same id again.
        if (orderId == null) {
            orderId = arguments.getString("model:order_id", null);
            arguments.remove("model:order_id");
        }
    }

    @NonNull
    public static OpenOrdersFragment newInstance(@Nullable final String orderId) {
        final Bundle args = new Bundle();
        args.putString("model:order_id", orderId);

        final OpenOrdersFragment fragment = new OpenOrdersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void updateOpenOrdersList(@NonNull final List<Order> list) {
        // orders come grouped by section; a sticky header entry
        // is inserted before the first order of each section

        final List<Object> orders = new ArrayList<>();
        String currentSection = null;
        for (final Order order : list) {
            // Example: sections A, A, B give ["A", order1, order2, "B", order3]; a section that
            // shows up again later gets a second header.
            if (!order.getSection().equals(currentSection)) {

                // prepare the info for the sticky header
                orders.add(order.getSection());
                currentSection = order.getSection();
            }

            // add the order in the list
            orders.add(order);
        }

        // Submitted even when empty so rows from an earlier load are cleared.
        adapter.submitList(orders);

        if (orders.isEmpty()) {
            if (empty != null) {
                empty.setText(R.string.sq_empty_orders_list);
                empty.setVisibility(View.VISIBLE);
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }

        } else {
            if (empty != null) {
                empty.setVisibility(View.GONE);
            }
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected Runnable getLoginRedirectAction() {
        // Copied into a local so the redirect keeps the current id even if the field is cleared
        // later.
        final String orderId = this.orderId;
        return () -> Mivetix.getInstance().displayOrdersList(orderId);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        Mivetix.getInstance().displayHomeAsUp(getActivity(), true);
        if (actionBar != null) {
            actionBar.setTitle(R.string.sq_open_orders);
        }
        loadOrderId();
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sq_fragment_open_orders, container, false);
    }

    @Override
    public void onDestroyView() {
        empty = null;
        recyclerView = null;

        super.onDestroyView();
    }

    @Override
    public boolean onMenuItemClick(@NonNull final MenuItem item) {
        // A missing action view or a tag that is not an Order means the item is not handled.
        final View view = item.getActionView();
        if (view == null) {
            return false;
        }

        final Object tag = view.getTag();
        if (!(tag instanceof Order)) {
            return false;
        }

        final int itemId = item.getItemId();
        if (itemId == R.id.delete_order) {
            handleDeleteOrderClick(((Order) tag));
            return true;
        }
        if (itemId == R.id.modify_order) {
            final Order order = ((Order) tag);
            // Modification needs a numeric order id; without one the click falls through and
            // returns false.
            final Long orderId = order.getOrderId();
            if (orderId != null) {
                Mivetix.getInstance().displayTradingMask(order.getKey(), String.valueOf(orderId));
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResponse(final AccountData value) {
        if (value != null) {
            handleOpenOrders(value.getOpenOrders());
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {

        // refreshLayout is inherited, and onRefresh comes from the base class as the swipe
        // listener.
        refreshLayout = view.findViewById(R.id.refresh_layout);
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeResources(R.color.sq_refresh_layout);
            refreshLayout.setOnRefreshListener(this);
        }
        empty = view.findViewById(android.R.id.empty);

        recyclerView = view.findViewById(android.R.id.list);
        if (recyclerView != null) {
            // Header elevation is set before the adapter is attached to the list.
            adapter.setHeaderElevation(getResources().getDimension(R.dimen.sq_sticky_header_elevation));
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new StickyHeaderLinearLayoutManager(recyclerView.getContext()));

            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(final RecyclerView rv, final int dx, final int dy) {
                    super.onScrolled(rv, dx, dy);
                    if (refreshLayout != null) {

                        final View firstChild = rv.getChildCount() == 0 ? null : rv.getChildAt(0);
                        final int top = firstChild == null ? 0 : firstChild.getTop();
                        // Swipe-to-refresh is enabled only while the first attached child's top is
                        // at or below the list's top edge, e.g. -8 disables it; an empty list
                        // gives 0.
                        refreshLayout.setEnabled(top >= 0);
                    }
                }
            });
        }
    }

    @Override
    protected void sendRequest(final boolean showIndicator) {
        super.sendRequest(showIndicator);

        // The response returns to this fragment's callback handling; it carries the current
        // orderId, which becomes null once an alert has been shown.
        Services.account(AccountServices.class).queryOpenOrders(showIndicator, new OpenOrderAlertAutoId(orderId)).enqueue(this);
    }
}
