/*
 * Singleton that sets up a floating trade button for a quote and handles its clicks. The public
 * setTradeIt stores the quote in the button's tag and then hides the button or shows it, styled
 * for native or web trading, based on login, reference currency and the tradable code. The
 * singleton is the button's click listener, so onClick reads the quote back from the tag. Native
 * clicks open the trading mask after a login check, and web clicks confirm leaving the app before
 * opening a URL built from the quote.
 */
package com.mivetix.android.framework.manager;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.config.Config;
import com.mivetix.android.framework.config.Urls;
import com.mivetix.android.framework.config.WhiteLabel;
import com.mivetix.android.framework.helper.Device;
import com.mivetix.android.framework.model.quote.Quote;

import io.realm.RealmObject;

public final class TradeItManager implements View.OnClickListener {

    private static final TradeItManager INSTANCE = new TradeItManager();

    private TradeItManager() {
        // Empty
    }

    /**
     * With no callbacks registered, the result is false. A Callbacks2 implementation decides
     * through canAccessTrading, and any other implementation through isConnected.
     */
    private static boolean canViewTradeButton() {
        final Mivetix.Callbacks callbacks = Mivetix.getInstance().getCallbacks();
        if (callbacks == null) {
            return false;
        } else if (callbacks instanceof Mivetix.Callbacks2) {
            return ((Mivetix.Callbacks2) callbacks).canAccessTrading();
        } else {
            return callbacks.isConnected();
        }
    }

    /**
     * Returns true when trading may be shown. Otherwise it asks Mivetix to display the login,
     * passes onAuthenticated along, and returns false, so callers act only on true.
     */
    public static boolean checkAccessAllowedOrDisplayLogin(@Nullable Runnable onAuthenticated) {
        if (!canViewTradeButton()) {
            Mivetix.getInstance().displayLogin(onAuthenticated);
            return false;
        }

        return true;
    }

    public static TradeItManager getInstance() {
        return INSTANCE;
    }

    @NonNull
    private static Uri getTradeUri(String isin, String exchangeId, String refCurrencyCode) {
        // Null parts become empty strings and the others are trimmed. The format arguments go in
        // the order ISIN, currency, exchange, platform, which differs from the parameter order, so
        // the tradingWeb template must expect that sequence.
        final String _refCurrencyCode = refCurrencyCode != null ? refCurrencyCode.trim() : "";
        final String _exchangeId = exchangeId != null ? exchangeId.trim() : "";
        final String _isin = isin != null ? isin.trim() : "";
        return Uri.parse(String.format(Urls.getInstance().tradingWeb, _isin, _refCurrencyCode, _exchangeId, Config.getInstance().platformFormatted));
    }

    private void handleTradeItNativelyClick(@Nullable Quote quote) {
        if (quote == null) {
            return;
        }

        // The method passes itself as the retry, so after a successful login the same quote
        // continues to the trading mask. keepCurrentFullscreenFragment is set before the mask is
        // displayed.
        if (checkAccessAllowedOrDisplayLogin(() -> handleTradeItNativelyClick(quote))) {
            Mivetix.getInstance().keepCurrentFullscreenFragment = true;
            Mivetix.getInstance().displayTradingMask(quote, quote.getSource());
        }
    }

    private void handleTradeItWebClick(Context context, @Nullable Quote quote) {
        if (context == null) {
            return;
        }

        // Devices with a browser get a leave-the-app confirmation; all others only get an
        // information dialog.
        if (Device.getInstance().supportBrowser()) {
            // Showing a leaving application dialog
            new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setMessage(R.string.sq_exit_application)
                    .setPositiveButton(R.string.sq_yes, (dialog, which) -> {
                        // With a null quote, "yes" just closes the dialog and opens nothing.
                        if (quote == null) {
                            return;
                        }

                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(getTradeUri(quote.getIsin(), quote.getExchangeId(), quote.getCurrency()));
                        context.startActivity(i);
                    })
                    .setNegativeButton(R.string.sq_no, null)
                    .show();
        } else {
            new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle(R.string.sq_information)
                    .setMessage(R.string.sq_no_web_browser)
                    .setPositiveButton(R.string.sq_ok, null)
                    .show();
        }
    }

    /**
     * The tag is always updated first, including on the hide() paths. The checks run in order: no
     * tag, a required login not granted, then a currency mismatch. With
     * limitTradeByReferenceCurrency, a null refCurrencyCode never equals the stored preference,
     * which defaults to "". Such a button therefore always takes the hide() path.
     */
    private void setTradeIt(FloatingActionButton tradeItButton, @Nullable Object tag, int tradable, String refCurrencyCode) {
        if (tradeItButton == null) {
            return;
        }

        tradeItButton.setTag(tag);

        if (tag == null) {
            tradeItButton.hide();
        } else if (WhiteLabel.getInstance().loginToViewTrade && !canViewTradeButton()) {
            tradeItButton.hide();
        } else if (WhiteLabel.getInstance().limitTradeByReferenceCurrency
                && !PreferenceManager.getDefaultSharedPreferences(tradeItButton.getContext()).
                getString("reference_currency", "").equals(refCurrencyCode)) {
            tradeItButton.hide();
        } else {
            // 1: trade on the web, 2: trade natively, anything else: not tradable
            switch (tradable) {
                case 2:
                    setTradeItNatively(tradeItButton);
                    break;

                case 1:
                    setTradeItWeb(tradeItButton);
                    break;

                default:
                    setTradeItNone(tradeItButton);
                    break;
            }
        }
    }

    /**
     * The native style uses an accent background with a white icon, the reverse of setTradeItWeb's
     * colours. Either way this instance becomes the click listener.
     */
    private void setTradeItNatively(FloatingActionButton tradeItButton) {

        final Context context = tradeItButton.getContext();
        if (context != null) {
            tradeItButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.sq_accent)));
            tradeItButton.setColorFilter(ContextCompat.getColor(context, R.color.sq_white));
        }

        tradeItButton.setOnClickListener(this);
        tradeItButton.show();
    }

    private void setTradeItNone(FloatingActionButton tradeItButton) {
        // The listener is cleared so that a hidden, non-tradable button no longer reaches onClick.
        tradeItButton.setOnClickListener(null);
        tradeItButton.hide();
    }

    private void setTradeItWeb(FloatingActionButton tradeItButton) {
        // With no tradingWeb URL, getTradeUri would have no address to format, so the button takes
        // the hide() path.
        if (TextUtils.isEmpty(Urls.getInstance().tradingWeb)) {
            tradeItButton.hide();
        } else {

            final Context context = tradeItButton.getContext();
            if (context != null) {
                tradeItButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.sq_white)));
                tradeItButton.setColorFilter(ContextCompat.getColor(context, R.color.sq_accent));
            }

            tradeItButton.setOnClickListener(this);
            tradeItButton.show();
        }
    }

    @Override
    public void onClick(View v) {
        final Object tag = v.getTag();

        Quote quote = null;
        int tradable = 0;
        // The tag must be a Quote that is still valid in Realm; otherwise tradable stays 0 and the
        // click does nothing. Tradable is read again at click time, so the current value decides
        // the branch.
        if (tag instanceof Quote && RealmObject.isValid(quote = (Quote) tag)) {
            tradable = quote.getTradable();
        }

        switch (tradable) {
            case 2:
                handleTradeItNativelyClick(quote);
                break;

            case 1:
                handleTradeItWebClick(v.getContext(), quote);
                break;

            default:
                break;
        }
    }

    public void setTradeIt(FloatingActionButton tradeItButton, @Nullable Quote quote, String newSource) {
        // A null or invalid quote leads to a null tag, so the button is hidden. Otherwise
        // newSource is stored on the quote, and handleTradeItNativelyClick later passes it to
        // displayTradingMask.
        if (quote != null && quote.isValid()) {
            quote.setSource(newSource);
            setTradeIt(tradeItButton, quote, quote.getTradable(), quote.getCurrency());
        } else {
            setTradeIt(tradeItButton, null, 0, null);
        }
    }
}
