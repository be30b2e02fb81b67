package com.mivetix.android.framework.trading.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.interfaces.ContainerFragment;
import com.mivetix.android.framework.manager.StatusBarManager;
import com.mivetix.android.framework.model.Disclaimer;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.model.trade.mask.TradingMaskFullquote;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.fragment.QuoteFragment;
import com.mivetix.android.framework.quotes.manager.QuotesManager;
import com.mivetix.android.framework.trading.model.TradeAcknowledgement;
import com.mivetix.android.framework.trading.model.TradingMaskAndConfirmation;
import com.mivetix.android.framework.trading.model.confirmation.TradeConfirmation;
import com.mivetix.android.framework.trading.model.mask.TradingMask;
import com.mivetix.android.framework.trading.network.TradingServices;
import com.mivetix.android.framework.view.DisclaimerView;

import java.util.Collections;
import java.util.Map;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared base of the trading screens (the order mask and its confirmation). It reads the quote,
 * order id and source from the arguments, shows the quote above the screen, handles
 * pull-to-refresh, and answers the mask request: a disclaimer to accept first, a mask, or a
 * confirmation.
 */
public abstract class BaseTradingFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        ContainerFragment, Callback<TradingMaskAndConfirmation>, DisclaimerView.DisclaimerEventListener {

    private static final String ACTION_DISPLAY_TRADE_CONFIRMATION = "com.mivetix.android.framework.intent.display_trade_confirmation";

    protected View loading;
    protected SwipeRefreshLayout refreshLayout;
    protected final StatusBarManager statusBarManager = new StatusBarManager();
    @Nullable
    protected QuotesManager quotesManager;
    private Realm realm;
    private QuoteFragment quoteFragment;
    private TradingMaskFullquote fullquote;
    /**
     * Set once a mask or a confirmation is shown; until then each resume asks the server.
     */
    private boolean displayed;

    private final Callback<TradingMaskFullquote> fullquoteCallback = new Callback<TradingMaskFullquote>() {
        @Override
        public void onFailure(@NonNull Call<TradingMaskFullquote> call, @NonNull Throwable t) {
            NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
        }

        @Override
        public void onResponse(@NonNull Call<TradingMaskFullquote> call, @NonNull Response<TradingMaskFullquote> response) {
            if (response.isSuccessful() && isAdded()) {
                updateFullquote(response.body());
            }
        }
    };

    /**
     * Redirect action used when the request requires a login.
     */
    protected abstract Runnable getLoginAction();

    /**
     * Sends the screen's request; the disclaimer parameter and inputs come from an accepted
     * disclaimer.
     */
    protected abstract void sendRequest(@Nullable String acceptDisclaimerParam, @NonNull Map<String, String> extraParameters);

    @Nullable
    public Quote getQuote() {
        if (quotesManager == null || getArguments() == null) {
            return null;
        }
        return quotesManager.getQuote(getArguments().getString("model:quote_key"), null);
    }

    @Nullable
    public String getOrderId() {
        return getArguments() != null ? getArguments().getString("model:order_id") : null;
    }

    @NonNull
    public String getSource() {
        final String source = getArguments() != null
                ? getArguments().getString("com.mivetix.android.framework.extra.trade_source") : null;
        return source != null ? source : "";
    }

    @Nullable
    public String getIsin() {
        final Quote quote = getQuote();
        return quote != null ? quote.getIsin() : null;
    }

    @Nullable
    public String getExchangeId() {
        final Quote quote = getQuote();
        return quote != null ? quote.getExchangeId() : null;
    }

    @Nullable
    public String getCurrency() {
        final Quote quote = getQuote();
        return quote != null ? quote.getCurrency() : null;
    }

    /**
     * True when the quote gives the isin, exchange id and currency a new order needs.
     */
    public boolean hasStockKeyComponents() {
        return !TextUtils.isEmpty(getIsin()) && !TextUtils.isEmpty(getExchangeId()) && !TextUtils.isEmpty(getCurrency());
    }

    /**
     * Shows the quote of the trade in the fragment_quote container, when the layout has one.
     */
    protected void configureQuoteFragment() {
        final View view = getView();
        final Quote quote = getQuote();
        if (view == null || view.findViewById(R.id.fragment_quote) == null || quote == null) {
            return;
        }
        quoteFragment = new QuoteFragment();
        quoteFragment.changeQuote(quote);
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_quote, quoteFragment).commit();
        if (fullquote != null) {
            quoteFragment.setFullquote(fullquote);
        }
    }

    /**
     * Anything other than a SwipeRefreshLayout is ignored, so refreshLayout may stay null.
     */
    protected void configureRefreshLayout(View view) {
        if (!(view instanceof SwipeRefreshLayout)) {
            return;
        }
        refreshLayout = (SwipeRefreshLayout) view;
        refreshLayout.setColorSchemeResources(R.color.sq_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
    }

    protected void setRefreshLayoutState(boolean refreshing) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public void updateRefreshLayoutState() {
        setRefreshLayoutState(false);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    /**
     * Subclasses fill their fields; this records the time and the mask's quote.
     */
    protected void displayTradingMask(@NonNull TradingMask tradingMask) {
        displayed = true;
        updateRefreshLayoutState();
        statusBarManager.refreshLastUpdateTime();
    }

    /**
     * A confirmation received here is shown in its own screen, as the trading dialog shows every
     * confirmation.
     */
    protected void displayTradeConfirmation(@NonNull TradeConfirmation tradeConfirmation) {
        displayed = true;
        final Context context = getContext();
        final Quote quote = getQuote();
        if (context != null && quote != null) {
            final Intent intent = DialogTradingFragment.Companion.getTradeConfirmationIntent(quote, tradeConfirmation);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * Shows the server's message; its OK closes the trading screens.
     */
    protected void displayTradeAcknowledgement(@NonNull TradeAcknowledgement tradeAcknowledgement) {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.sq_information)
                .setMessage(tradeAcknowledgement.getMessage())
                .setCancelable(false)
                .setPositiveButton(R.string.sq_ok, (dialog, which) -> closeTrading())
                .show();
    }

    private void closeTrading() {
        final Fragment parent = getParentFragment();
        if (parent instanceof DialogFragment && ((DialogFragment) parent).getShowsDialog()) {
            ((DialogFragment) parent).dismissAllowingStateLoss();
        } else {
            Mivetix.getInstance().goBack();
        }
    }

    /**
     * The mask's quote (bid, ask, message) is shown in the quote above the screen.
     */
    protected void updateFullquote(@Nullable TradingMaskFullquote fullquote) {
        this.fullquote = fullquote;
        if (quoteFragment != null && fullquote != null) {
            quoteFragment.setFullquote(fullquote);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
        quotesManager = new QuotesManager(realm);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        statusBarManager.onCreateView(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!displayed) {
            sendRequest(null, Collections.emptyMap());
        }
        if (hasStockKeyComponents()) {
            Services.trading(TradingServices.class).getFullquote(getIsin(), getExchangeId(), getCurrency())
                    .enqueue(fullquoteCallback);
        }
    }

    @Override
    public void onDestroyView() {
        refreshLayout = null;
        loading = null;
        quoteFragment = null;
        statusBarManager.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        quotesManager = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        sendRequest(null, Collections.emptyMap());
    }

    @Override
    public void onDisclaimerAccepted(@Nullable String acceptDisclaimerParam, @NonNull Map<String, String> userInputs) {
        final Fragment disclaimer = getChildFragmentManager().findFragmentByTag("disclaimer");
        if (disclaimer instanceof DialogFragment) {
            ((DialogFragment) disclaimer).dismiss();
        }
        sendRequest(acceptDisclaimerParam, userInputs);
    }

    @Override
    public void onDisclaimerRefused() {
        closeTrading();
    }

    @Override
    public void onFailure(@NonNull Call<TradingMaskAndConfirmation> call, @NonNull Throwable t) {
        updateRefreshLayoutState();
        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
    }

    /**
     * A disclaimer comes first: it is shown and the request sent again once accepted. Otherwise
     * the mask, then any confirmation, is displayed.
     */
    @Override
    public void onResponse(@NonNull Call<TradingMaskAndConfirmation> call, @NonNull Response<TradingMaskAndConfirmation> response) {
        updateRefreshLayoutState();
        final TradingMaskAndConfirmation body = response.body();
        if (!response.isSuccessful() || body == null) {
            NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, getLoginAction());
            return;
        }
        if (!isAdded()) {
            return;
        }
        final Disclaimer disclaimer = body.getDisclaimer();
        if (disclaimer != null) {
            TradeDisclaimerFragment.Companion.newInstance(disclaimer, this).show(getChildFragmentManager(), "disclaimer");
            return;
        }
        if (body.getTradingMask() != null) {
            displayTradingMask(body.getTradingMask());
        }
        if (body.getConfirm() != null) {
            displayTradeConfirmation(body.getConfirm());
        }
    }
}
