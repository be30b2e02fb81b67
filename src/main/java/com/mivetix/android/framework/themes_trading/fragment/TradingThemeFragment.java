/*
 * Shows one trading theme stored in Realm and keeps it live through Realm change listeners while
 * refreshing it, its portfolio quotes and its structured product quote over the network. On resume
 * the theme id comes from the arguments, or from the current theme; loadThemeWithId attaches
 * themeListener and onRefresh fetches the theme, whose response is saved to Realm. Saving fires
 * themeListener, which creates the portfolio query and the structured product quote with their own
 * listeners, requests their quotes and redraws the screen. Quote responses pass through
 * quoteRequestListener, which stamps portfolio weights and saves them, so the portfolio and
 * product listeners redraw their cards. The shared Realm and both managers are rebuilt lazily by
 * ensureRealm and closed in onStop, and the toolbar, status bar and buttons take the theme color
 * until onPause restores the primary colors.
 */
package com.mivetix.android.framework.themes_trading.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EdgeEffect;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.databinding.Setters;
import com.mivetix.android.framework.extension.HtmlCompat;
import com.mivetix.android.framework.helper.Device;
import com.mivetix.android.framework.helper.MenuColorHelper;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.interfaces.Module;
import com.mivetix.android.framework.manager.StatusBarManager;
import com.mivetix.android.framework.manager.TradeItManager;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.manager.QuotesManager;
import com.mivetix.android.framework.quotes.model.QuotesListType;
import com.mivetix.android.framework.quotes.network.QuotesServices;
import com.mivetix.android.framework.themes_trading.ThemesTradingModule;
import com.mivetix.android.framework.themes_trading.manager.ThemesTradingManager;
import com.mivetix.android.framework.themes_trading.model.StructuredProduct;
import com.mivetix.android.framework.themes_trading.model.TradingPortfolio;
import com.mivetix.android.framework.themes_trading.model.TradingTheme;
import com.mivetix.android.framework.themes_trading.network.ThemesTradingServices;
import com.mivetix.android.framework.view.VariationView;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Trading theme fragment.
 *
 */
public class TradingThemeFragment extends Fragment
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, Callback<TradingTheme> {

    /**
     * Dark color factor to apply to the theme color.
     */
    private static final float COLOR_DARK_FACTOR = 0.8f;
    /**
     * Log tag.
     */
    private static final String TAG = "TradingThemeFragment";

    /**
     * Realm instance.
     */
    private Realm realm;
    /**
     * Trading portfolio quotes.
     */
    private RealmResults<Quote> portfolio;
    /**
     * Trading theme structured product.
     */
    private Quote structuredProduct;
    /**
     * Trading theme portfolio listener.
     */
    private final RealmChangeListener<RealmResults<Quote>> portfolioListener = new RealmChangeListener<RealmResults<Quote>>() {
        // Gives the trade-button visibility for rows whose quote does not have tradable 2. If any
        // quote has tradable 2 it returns INVISIBLE, so the other rows keep the button's layout
        // space; otherwise it returns GONE and no row reserves that space. Example: tradable
        // values 1, 2, 1 give INVISIBLE; values 1, 1 give GONE.
        private int getPortfolioTradeButtonVisibility(final RealmResults<Quote> portfolio) {
            for (final Quote quote : portfolio) {
                if (quote.getTradable() == 2) {
                    return View.INVISIBLE;
                }
            }
            return View.GONE;
        }

        // Rebuilds the portfolio card on every change: all rows are removed, then one row is
        // inflated per quote, tagged with its quote and routed to the fragment's onClick. The
        // card's visibility is decided by the fragment's portfolio field rather than by the
        // argument, and that field is null once onDestroyView has run.
        private void displayPortfolio(final RealmResults<Quote> portfolio) {
            updateQuickAccessButtons();
            if (themePortfolioLayout != null) {
                themePortfolioLayout.removeAllViews();
                final LayoutInflater inflater = LayoutInflater.from(themePortfolioLayout.getContext());
                // Computed once per redraw, so a single tradable quote changes the spacing of
                // every row in the card.
                final int tradeVisibility = getPortfolioTradeButtonVisibility(portfolio);
                for (final Quote quote : portfolio) {
                    final View view = inflater.inflate(R.layout.sq_adapter_quote, themePortfolioLayout, false);
                    final TextView quoteLast = view.findViewById(R.id.quote_last);
                    final TextView quoteName = view.findViewById(R.id.quote_name);
                    final TextView quoteSymbol = view.findViewById(R.id.quote_symbol);
                    final FloatingActionButton tradeButton = view.findViewById(R.id.quote_trade);
                    final VariationView quoteVariation = view.findViewById(R.id.quote_variation);
                    final TextView quoteExtra = view.findViewById(R.id.quote_extra);
                    TradeItManager.getInstance().setTradeIt(tradeButton, quote, "t");
                    view.setOnClickListener(TradingThemeFragment.this);
                    view.setTag(quote);
                    quoteLast.setText(Quote.getFormattedLast(quote));
                    quoteName.setText(quote.getName());
                    quoteSymbol.setText(quote.getSymbol());
                    // A quote with tradable 2 always shows its button; every other row takes the
                    // shared INVISIBLE or GONE value.
                    tradeButton.setVisibility(quote.getTradable() == 2 ? View.VISIBLE : tradeVisibility);
                    quoteVariation.setQuote(quote);
                    // The weight comes from the portfolio weight that quoteRequestListener sets
                    // before it saves the quotes.
                    quoteExtra.setText(getString(R.string.sq_weight, Quote.getFormattedPortfolioWeight(quote)));
                    themePortfolioLayout.addView(view);
                }
            }
            if (themePortfolioParent != null) {
                if (TradingThemeFragment.this.portfolio != null && !TradingThemeFragment.this.portfolio.isEmpty()) {
                    themePortfolioParent.setVisibility(View.VISIBLE);
                } else {
                    themePortfolioParent.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onChange(@NonNull final RealmResults<Quote> portfolio) {
            // Draws only once the query has finished loading, so an async query that is still
            // pending does not redraw the card or hide it.
            if (portfolio.isLoaded()) {
                displayPortfolio(portfolio);
            }
        }
    };
    /**
     * Trading theme structured product listener.
     */
    private final RealmChangeListener<Quote> structuredProductListener = new RealmChangeListener<Quote>() {
        // Reads the fragment's structuredProduct field instead of the listener argument.
        // RealmObject.isValid turns a null, deleted or closed-Realm quote into null, and in that
        // case the row is not redrawn. Each child view is null-checked before use. The parent card
        // is shown only when the quote is valid and the theme is still valid and still reports a
        // structured product.
        private void displayStructuredProduct() {
            final Quote structuredProduct = RealmObject.isValid(TradingThemeFragment.this.structuredProduct)
                    ? TradingThemeFragment.this.structuredProduct : null;
            if (structuredProduct != null && themeStructuredProductLayout != null) {
                themeStructuredProductLayout.removeAllViews();
                final LayoutInflater inflater = LayoutInflater.from(themeStructuredProductLayout.getContext());
                final View view = inflater.inflate(R.layout.sq_adapter_quote, themeStructuredProductLayout, false);
                final TextView quoteLast = view.findViewById(R.id.quote_last);
                final TextView quoteName = view.findViewById(R.id.quote_name);
                final TextView quoteSymbol = view.findViewById(R.id.quote_symbol);
                final FloatingActionButton quoteTrade = view.findViewById(R.id.quote_trade);
                final VariationView quoteVariation = view.findViewById(R.id.quote_variation);
                view.setOnClickListener(TradingThemeFragment.this);
                view.setTag(structuredProduct);
                if (quoteLast != null) {
                    quoteLast.setText(Quote.getFormattedLast(structuredProduct));
                }
                if (quoteName != null) {
                    quoteName.setText(structuredProduct.getName());
                }
                if (quoteSymbol != null) {
                    quoteSymbol.setText(structuredProduct.getSymbol());
                }
                if (quoteTrade != null) {
                    TradeItManager.getInstance().setTradeIt(quoteTrade, structuredProduct, "t");
                }
                if (quoteVariation != null) {
                    quoteVariation.setQuote(structuredProduct);
                }
                themeStructuredProductLayout.addView(view);
            }
            if (themeStructuredProductParent != null) {
                if (structuredProduct != null && RealmObject.isValid(theme) && theme.hasStructuredProduct()) {
                    themeStructuredProductParent.setVisibility(View.VISIBLE);
                } else {
                    themeStructuredProductParent.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onChange(@NonNull final Quote quote) {
            // Skips notifications for a quote that is no longer valid, for example one deleted
            // from Realm.
            if (quote.isValid()) {
                displayStructuredProduct();
            }
        }
    };
    /**
     * Status bar manager.
     */
    @NonNull
    private final StatusBarManager statusBarManager = new StatusBarManager();
    /**
     * Trading theme.
     */
    private TradingTheme theme;
    /**
     * Trading theme listener.
     */
    private final RealmChangeListener<TradingTheme> themeListener = new RealmChangeListener<TradingTheme>() {
        // Creates the quotes manager lazily on the current Realm. ensureRealm runs first because
        // reopening the Realm sets quotesManager to null, so a manager tied to a closed instance
        // is never reused.
        private QuotesManager getQuotesManager() {
            ensureRealm();
            if (quotesManager == null) {
                quotesManager = new QuotesManager(realm);
            }
            return quotesManager;
        }

        @Override
        public void onChange(@NonNull final TradingTheme theme) {
            // A new portfolio query is made only when none exists or the old one is invalid or
            // unloaded. Repeated theme updates therefore do not stack listeners or repeat
            // requests, while a query left invalid after onStop closes the Realm gets replaced on
            // the next load. The network request is sent only when the manager returned a query.
            if (theme.isLoaded()) {
                if (portfolio == null || !portfolio.isValid() || !portfolio.isLoaded()) {
                    portfolio = getThemesTradingManager().getPortfolio(theme, portfolioListener);
                    if (portfolio != null) {
                        requestPortfolio();
                    }
                }
                // Same rule for the structured product. Its quote is looked up by the product key
                // with structuredProductListener attached and is requested only when the lookup
                // returns a quote.
                if (structuredProduct == null || !structuredProduct.isValid()) {
                    final StructuredProduct product = theme.getStructuredProduct();
                    if (product != null) {
                        structuredProduct = getQuotesManager().getQuote(product.getKey(), structuredProductListener);
                        if (structuredProduct != null) {
                            requestStructuredProduct();
                        }
                    }
                }
                // Runs on every loaded change, so each saved theme response redraws the header,
                // texts and related themes.
                displayTradingTheme();
            }
        }
    };
    /**
     * Related themes layout.
     */
    private LinearLayout themeRelatedThemesLayout;
    /**
     * Refresh layout.
     */
    private SwipeRefreshLayout refreshLayout;
    /**
     * Scroll view.
     */
    private ScrollView scroll;
    /**
     * Theme description text view.
     */
    private TextView themeDescription;
    /**
     * Theme description parent view.
     */
    private MaterialCardView themeDescriptionParent;
    /**
     * Theme inception date text view.
     */
    private TextView themeInceptionDate;
    /**
     * Theme dividend yield text view.
     */
    private TextView themeDividendYield;
    /**
     * Theme daily performance text view.
     */
    private TextView themePerformanceDay;
    /**
     * Theme overall performance text view.
     */
    private TextView themePerformanceInception;
    /**
     * Theme monthly performance text view.
     */
    private TextView themePerformanceMonth;
    /**
     * Theme portfolio button.
     */
    private MaterialButton themePortfolio;
    /**
     * Theme portfolio layout.
     */
    private LinearLayout themePortfolioLayout;
    /**
     * Theme portfolio parent.
     */
    private MaterialCardView themePortfolioParent;
    /**
     * Theme risk text view.
     */
    private TextView themeRisk;
    /**
     * Theme structured product button.
     */
    private MaterialButton themeStructuredProduct;
    /**
     * Theme structured product layout.
     */
    private LinearLayout themeStructuredProductLayout;
    /**
     * Theme structured product parent.
     */
    private MaterialCardView themeStructuredProductParent;
    /**
     * Theme term text view.
     */
    private TextView themeTerm;
    /**
     * Quotes manager.
     */
    private QuotesManager quotesManager;
    /**
     * Quotes request listener.
     */
    private final Callback<List<Quote>> quoteRequestListener = new Callback<List<Quote>>() {
        @Override
        public void onFailure(@NonNull final Call<List<Quote>> call, @NonNull final Throwable t) {
            // Network failures go to the shared helper with the current context, which may be null
            // after detach.
            NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
        }

        @Override
        public void onResponse(@NonNull final Call<List<Quote>> call, @NonNull final Response<List<Quote>> response) {
            // For a non-success status, the theme at that moment is captured in a local variable
            // and the helper receives the call, this callback and an action that reopens that
            // theme through ThemesTradingModule when the theme is still loaded.
            if (!response.isSuccessful()) {
                final TradingTheme theme = TradingThemeFragment.this.theme;
                NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, () -> {
                    if (theme != null && theme.isLoaded()) {
                        new ThemesTradingModule().handle(Module.Ability.DISPLAY_TRADING_THEME, theme);
                    }
                });
                return;
            }
            // Each returned quote takes the weight of the first portfolio entry that
            // TradingPortfolio.matches pairs with it. The scan is nested, so 3 quotes against 10
            // entries make up to 30 checks. A quote with no matching entry keeps the weight it
            // arrived with, and no matching happens when the theme is gone or the body is null.
            final List<Quote> quotes = response.body();
            if (TradingThemeFragment.this.theme != null && TradingThemeFragment.this.theme.isValid() && quotes != null) {
                for (final Quote quote : quotes) {
                    for (final TradingPortfolio portfolio : TradingThemeFragment.this.theme.getPortfolio()) {
                        if (TradingPortfolio.matches(portfolio, quote)) {
                            quote.setPortfolioWeight(portfolio.getWeight());
                            break;
                        }
                    }
                }
            }
            // Uses its own short-lived default Realm, closed by try-with-resources even if saving
            // throws, because the fragment's Realm may already be closed by onStop when the
            // response arrives. The save is what fires the portfolio and structured product
            // listeners.
            try (final Realm realm = Realm.getDefaultInstance()) {
                final QuotesManager quotesManager = new QuotesManager(realm);
                quotesManager.saveQuotes(quotes);
            }
        }
    };
    /**
     * Trading theme manager.
     */
    private ThemesTradingManager themesTradingManager;

    /**
     * Trading theme fragment constructor.
     */
    public TradingThemeFragment() {
        super();
        // Enables the fragment's menu so onCreateOptionsMenu adds the info item.
        setHasOptionsMenu(true);
        // The instance survives configuration changes with its fields, which is why onDestroyView
        // nulls every view reference.
        setRetainInstance(true);
    }

    /**
     * Removes the categories subtitle from the support action bar; it does nothing when the host
     * is not an AppCompatActivity or has no action bar. It runs on pause so the subtitle does not
     * stay on the next screen.
     */
    private void clearToolbarSubtitle() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            final AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            final ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setSubtitle(null);
            }
        }
    }

    /**
     * Converts to HSL and scales only the lightness by COLOR_DARK_FACTOR, keeping hue and
     * saturation. Example: a color with lightness 0.5 comes back at lightness 0.4. The result is
     * used for the status bar.
     */
    private int darkenColor(final int themeColor) {
        final float[] hsl = {0.0f, 0.0f, 0.0f};
        ColorUtils.colorToHSL(themeColor, hsl);
        hsl[2] *= COLOR_DARK_FACTOR;
        return ColorUtils.HSLToColor(hsl);
    }

    private void displayTradingMask(@NonNull final Quote quote) {
        // When access is not allowed, the check receives a lambda that calls this method again
        // with the same quote. Otherwise the singleton is told to keep the current fullscreen
        // fragment before the mask is shown.
        if (TradeItManager.checkAccessAllowedOrDisplayLogin(() -> displayTradingMask(quote))) {
            final Mivetix instance = Mivetix.getInstance();
            instance.keepCurrentFullscreenFragment = true;
            instance.displayTradingMask(quote, "t");
        }
    }

    private void displayTradingTheme() {
        // Nothing is drawn until the theme is valid and loaded and the fragment is visible. The
        // later listener calls draw it once those hold.
        if (theme != null && theme.isValid() && theme.isLoaded() && isVisible()) {
            // The color string must be in a form Color.parseColor accepts, such as #RRGGBB.
            final int themeColor = Color.parseColor(theme.getColor());
            final int darkThemeColor = darkenColor(themeColor);
            setThemeColors(themeColor, darkThemeColor);
            final FragmentActivity activity = getActivity();
            if (activity instanceof AppCompatActivity) {
                final AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                final ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setTitle(theme.getTitle());
                    supportActionBar.setSubtitle(TradingTheme.getCategories(theme));
                }
            }
            if (themeDescription != null) {
                final String description = TradingTheme.getDescription(theme);
                // An empty or null description hides the whole description card instead of showing
                // an empty one.
                if (TextUtils.isEmpty(description)) {
                    if (themeDescriptionParent != null) {
                        themeDescriptionParent.setVisibility(View.GONE);
                    }
                } else {
                    themeDescription.setText(HtmlCompat.fromHtml(description, true));
                    if (themeDescriptionParent != null) {
                        themeDescriptionParent.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (themeDividendYield != null) {
                themeDividendYield.setText(TradingTheme.getFormattedDividendYield(theme));
            }
            if (themeInceptionDate != null) {
                themeInceptionDate.setText(TradingTheme.getFormattedInceptionDate(theme));
            }
            if (themePerformanceDay != null) {
                themePerformanceDay.setText(TradingTheme.getFormattedDailyPerformance(theme));
            }
            // The text is built as glyph, space, formatted performance, and the span colors only
            // the first character, which is the glyph. Negative performance gets the red glyph,
            // positive the green one and zero the gray one. Without a context the glyph is empty,
            // so the span covers only the leading space and stays black.
            if (themePerformanceInception != null) {
                int color = Color.BLACK;
                String glyph = "";
                final Context context = getContext();
                final String performance = TradingTheme.getFormattedOverallPerformance(theme);
                final double overallPerformance = theme.getOverallPerformance();
                if (context != null) {
                    if (overallPerformance < 0.0) {
                        color = ContextCompat.getColor(context, R.color.sq_red);
                        glyph = "\u25BC";
                    } else if (overallPerformance > 0.0) {
                        color = ContextCompat.getColor(context, R.color.sq_green);
                        glyph = "\u25B2";
                    } else {
                        color = ContextCompat.getColor(context, R.color.sq_gray);
                        glyph = "\u25B6";
                    }
                }
                final SpannableString spannable = new SpannableString(glyph + " " + performance);
                spannable.setSpan(new ForegroundColorSpan(color), 0, 1, 0);
                themePerformanceInception.setText(spannable);
            }
            if (themePerformanceMonth != null) {
                themePerformanceMonth.setText(TradingTheme.getFormattedPerformance(theme));
            }
            // Related themes are looked up by id in local Realm with no listener, and ids that
            // return null are skipped, so only stored themes appear. The layout is cleared and
            // refilled only when the id list is non-empty.
            final RealmList<String> relatedThemes = theme.getRelatedThemesIds();
            if (relatedThemes != null && !relatedThemes.isEmpty() && themeRelatedThemesLayout != null) {
                final LayoutInflater inflater = LayoutInflater.from(getContext());
                final int padding = getResources().getDimensionPixelSize(R.dimen.sq_padding);
                themeRelatedThemesLayout.removeAllViews();
                for (final String relatedId : relatedThemes) {
                    final TradingTheme relatedTheme = getThemesTradingManager().getTheme(relatedId, null);
                    if (relatedTheme != null) {
                        final View view = inflater.inflate(R.layout.sq_adapter_trading_theme_content, themeRelatedThemesLayout, false);
                        final TextView themeCategories = view.findViewById(R.id.theme_categories);
                        final ImageView themeImage = view.findViewById(R.id.theme_image);
                        final FrameLayout themeNewTag = view.findViewById(R.id.theme_new_tag);
                        final TextView themePerformance = view.findViewById(R.id.theme_performance);
                        // These locals shadow the themeRisk and themeTerm fields inside the loop.
                        // The fields are set only after the loop.
                        final TextView themeRisk = view.findViewById(R.id.theme_risk);
                        final TextView themeTerm = view.findViewById(R.id.theme_term);
                        final TextView themeTitle = view.findViewById(R.id.theme_title);
                        view.setPadding(0, padding, 0, 0);
                        if (themeCategories != null) {
                            // Lines are set to 0 and max lines to 2, so category and title texts
                            // wrap to at most two lines in a related row.
                            themeCategories.setLines(0);
                            themeCategories.setMaxLines(2);
                            themeCategories.setText(TradingTheme.getCategories(relatedTheme));
                        }
                        if (themeImage != null) {
                            themeImage.setAdjustViewBounds(false);
                            themeImage.setContentDescription(relatedTheme.getImageTitle());
                            // The image carries the related theme as its tag, and onClick reopens
                            // that theme through ThemesTradingModule.
                            themeImage.setOnClickListener(this);
                            themeImage.setTag(relatedTheme);
                            Setters.setImageFromUrl(themeImage, relatedTheme.getImageUrl(), TradingTheme.getColorInt(relatedTheme));
                        }
                        if (themeNewTag != null) {
                            // The new tag is always hidden in related rows.
                            themeNewTag.setVisibility(View.GONE);
                        }
                        if (themePerformance != null) {
                            themePerformance.setText(TradingTheme.getFormattedPerformance(relatedTheme));
                        }
                        if (themeRisk != null) {
                            themeRisk.setText(TradingTheme.getRiskLabel(relatedTheme));
                        }
                        if (themeTerm != null) {
                            themeTerm.setText(TradingTheme.getTermLabel(relatedTheme));
                        }
                        if (themeTitle != null) {
                            themeTitle.setLines(0);
                            themeTitle.setMaxLines(2);
                            themeTitle.setText(relatedTheme.getTitle());
                        }
                        themeRelatedThemesLayout.addView(view);
                    }
                }
            }
            // From here on themeRisk and themeTerm are the fragment's own views for the displayed
            // theme. Their icons go at the end and the start of the text.
            if (themeRisk != null) {
                themeRisk.setText(TradingTheme.getRiskLabel(theme));
                themeRisk.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, TradingTheme.getRiskIcon(theme), 0);
            }
            if (themeTerm != null) {
                themeTerm.setText(TradingTheme.getTermLabel(theme));
                themeTerm.setCompoundDrawablesRelativeWithIntrinsicBounds(TradingTheme.getTermIcon(theme), 0, 0, 0);
            }
            // Run again at the end so the quick buttons match the freshly loaded theme.
            updateQuickAccessButtons();
        }
    }

    /**
     * Reopens the default Realm when it is missing or closed, as it is after onStop. Both managers
     * are set to null because they were built with the old instance and are recreated lazily on
     * the new one.
     */
    private void ensureRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
            quotesManager = null;
            themesTradingManager = null;
        }
    }

    /**
     * A theme that is null or invalid, as it is on first start or after onStop closes the Realm,
     * is loaded by the id in the arguments. A still-valid theme is reloaded by its own id, so its
     * listener is attached again. With no arguments and no valid theme nothing is loaded.
     */
    private void getThemeFromBundle(final Bundle bundle) {
        if (!RealmObject.isValid(theme)) {
            if (bundle != null) {
                final String id = bundle.getString("model:trading_theme:id");
                loadThemeWithId(id);
            }
        } else {
            loadThemeWithId(theme.getThemeId());
        }
    }

    /**
     * Lazily builds the themes manager on the Realm guaranteed by ensureRealm.
     */
    @NonNull
    private ThemesTradingManager getThemesTradingManager() {
        ensureRealm();
        if (themesTradingManager == null) {
            themesTradingManager = new ThemesTradingManager(realm);
        }
        return themesTradingManager;
    }

    /**
     * Old listeners are removed first so each resume leaves only one themeListener on the theme.
     * onRefresh then starts the network requests, whose saved results trigger the listener.
     */
    private void loadThemeWithId(@Nullable final String id) {
        if (theme != null && theme.isValid()) {
            theme.removeAllChangeListeners();
        }
        theme = getThemesTradingManager().getTheme(id, themeListener);
        onRefresh();
    }

    private void requestPortfolio() {
        // Sends one request for all the portfolio stock keys of the theme, and the response goes
        // to quoteRequestListener.
        Services.info(QuotesServices.class).getQuotes(QuotesListType.QUOTES, TradingTheme.getPortfolioStockKeys(theme)).enqueue(quoteRequestListener);
    }

    private void requestStructuredProduct() {
        // Sends nothing unless the theme and its structured product are both valid and the theme
        // reports having one.
        if (RealmObject.isValid(theme) && theme.hasStructuredProduct() && RealmObject.isValid(theme.getStructuredProduct())) {
            Services.info(QuotesServices.class).getQuotes(QuotesListType.QUOTES, theme.getStructuredProduct().getKey()).enqueue(quoteRequestListener);
        }
    }

    private void requestTheme() {
        if (RealmObject.isValid(theme)) {
            // The language of the device locale is sent with the theme id, and this fragment's
            // onResponse and onFailure handle the result.
            Services.info(ThemesTradingServices.class).getTradingTheme(theme.getThemeId(), Device.getInstance().getLocale().getLanguage()).enqueue(this);
        }
    }

    /**
     * getTop is measured within the view's own parent, so the scroll position is right when the
     * target sits directly in the scroll content.
     */
    private void scrollTo(@Nullable final View view) {
        if (scroll != null && view != null) {
            scroll.smoothScrollTo(0, view.getTop());
        }
    }

    /**
     * Set edge effect color.
     *
     * @param edgeEffect {@link EdgeEffect} effect.
     * @param color      New color.
     * @throws IllegalAccessException Unable to access field
     * @throws NoSuchFieldException   Unable to find field
     */
    private static void setEdgeEffectColor(@NonNull final EdgeEffect edgeEffect, int color) throws IllegalAccessException, NoSuchFieldException {
        // API 21 and later expose EdgeEffect.setColor. Older versions tint the mEdge and mGlow
        // drawables through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            edgeEffect.setColor(color);
        } else {
            setEdgeEffectColorSupport(edgeEffect, "mEdge", color);
            setEdgeEffectColorSupport(edgeEffect, "mGlow", color);
        }
    }

    /**
     * Set edge effect color.
     *
     * @param edgeEffect {@link EdgeEffect} effect.
     * @param field      Field of effect.
     * @param color      New color.
     * @throws IllegalAccessException Unable to access field
     * @throws NoSuchFieldException   Unable to find field
     */
    private static void setEdgeEffectColorSupport(@NonNull final EdgeEffect edgeEffect, @NonNull final String field, int color) throws IllegalAccessException, NoSuchFieldException {
        // Reads the private drawable field of EdgeEffect. SRC_IN keeps the drawable's alpha shape
        // and replaces its color with the given one.
        final Field edge = EdgeEffect.class.getDeclaredField(field);
        edge.setAccessible(true);
        final Drawable drawable = (Drawable) edge.get(edgeEffect);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        drawable.setCallback(null);
    }

    /**
     * Change edge effect color of a {@link ScrollView}.
     *
     * @param view  {@link ScrollView} view.
     * @param field Field of effect.
     * @param color New color.
     */
    private static void setEdgeGlowColor(@NonNull final ScrollView view, @NonNull final String field, int color) {
        // Any reflection failure or null drawable is logged at debug level and swallowed, so
        // theming continues without the colored glow.
        try {
            final Field edgeGlow = ScrollView.class.getDeclaredField(field);
            edgeGlow.setAccessible(true);
            final EdgeEffect edgeEffect = (EdgeEffect) edgeGlow.get(view);
            if (edgeEffect != null) {
                setEdgeEffectColor(edgeEffect, color);
            }
        } catch (IllegalAccessException | IllegalArgumentException | NoSuchFieldException | NullPointerException e) {
            Log.d(TAG, "Unable to set edge glow color", e);
        }
    }

    /**
     * Applies the color to the status bar (dark variant, API 21+), the activity toolbar found by
     * id, both scroll edge glows, the refresh spinner and the text and ripple of the two
     * quick-access buttons. onPause calls it again with the primary colors to undo the theme.
     */
    private void setThemeColors(int themeColor, int themeDarkColor) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final Window window = activity.getWindow();
                if (window != null) {
                    window.setStatusBarColor(themeDarkColor);
                }
            }
            final Toolbar toolbar = activity.findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setBackgroundColor(themeColor);
            }
        }
        if (scroll != null) {
            setEdgeGlowColor(scroll, "mEdgeGlowTop", themeColor);
            setEdgeGlowColor(scroll, "mEdgeGlowBottom", themeColor);
        }
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeColors(themeColor);
        }
        if (themePortfolio != null) {
            themePortfolio.setTextColor(themeColor);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                themePortfolio.setRippleColor(ColorStateList.valueOf(themeColor));
            }
        }
        if (themeStructuredProduct != null) {
            themeStructuredProduct.setTextColor(themeColor);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                themeStructuredProduct.setRippleColor(ColorStateList.valueOf(themeColor));
            }
        }
    }

    private void updateQuickAccessButtons() {
        // The portfolio button needs a loaded, non-empty query. The structured product button
        // needs only a valid theme that reports a product, even before its quote arrives.
        final boolean portfolio = this.portfolio != null && this.portfolio.isLoaded() && !this.portfolio.isEmpty();
        final boolean structuredProduct = RealmObject.isValid(theme) && theme.hasStructuredProduct();
        if (themePortfolio != null) {
            if (portfolio) {
                themePortfolio.setOnClickListener(this);
                themePortfolio.setVisibility(View.VISIBLE);
            } else {
                themePortfolio.setVisibility(View.GONE);
            }
        }
        if (themeStructuredProduct != null) {
            if (structuredProduct) {
                themeStructuredProduct.setOnClickListener(this);
                themeStructuredProduct.setVisibility(View.VISIBLE);
            } else {
                themeStructuredProduct.setVisibility(View.GONE);
            }
            themeStructuredProduct.requestLayout();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with statusBarManager.onDestroyView in onDestroyView.
        statusBarManager.onCreateView(getActivity());
    }

    /**
     * The portfolio button scrolls to the portfolio card. The product button passes a detached
     * copy from copyFromRealm, which stays usable after onStop closes the Realm. Other views are
     * handled by tag: a Quote opens quote detail under the theme title, and a TradingTheme reopens
     * that theme.
     */
    @Override
    public void onClick(final View view) {
        final int id = view.getId();
        if (id == R.id.theme_portfolio) {
            scrollTo(themePortfolioParent);
        } else if (id == R.id.theme_structured_product) {
            if (structuredProduct != null && structuredProduct.isValid()) {
                ensureRealm();
                displayTradingMask(realm.copyFromRealm(structuredProduct));
            }
        } else {
            final Object tag = view.getTag();
            if (tag instanceof Quote) {
                final Quote quote = (Quote) tag;
                if (RealmObject.isValid(theme) && RealmObject.isValid(quote)) {
                    Mivetix.getInstance().displayQuoteDetail(quote, theme.getTitle(), Mivetix.FragmentPosition.FULLSCREEN);
                }
            } else if (tag instanceof TradingTheme) {
                new ThemesTradingModule().handle(Module.Ability.DISPLAY_TRADING_THEME, tag);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first means this fragment's menu replaces the items already present instead of
        // adding to them.
        menu.clear();
        inflater.inflate(R.menu.sq_trading_theme, menu);
        MenuColorHelper.colorMenu(getActivity(), menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turns on home-as-up navigation before the layout is inflated.
        Mivetix.getInstance().displayHomeAsUp(getActivity(), true);
        return inflater.inflate(R.layout.sq_fragment_trading_theme, container, false);
    }

    @Override
    public void onDestroyView() {
        // Releases the view references the retained instance would otherwise keep after its view
        // is gone. Nulling portfolio and structuredProduct makes the next theme change create
        // fresh queries with listeners.
        portfolio = null;
        refreshLayout = null;
        scroll = null;
        structuredProduct = null;
        themeDescription = null;
        themeDescriptionParent = null;
        themeDividendYield = null;
        themeInceptionDate = null;
        themePerformanceDay = null;
        themePerformanceInception = null;
        themePerformanceMonth = null;
        themePortfolio = null;
        themePortfolioLayout = null;
        themePortfolioParent = null;
        themeRelatedThemesLayout = null;
        themeRisk = null;
        themeStructuredProduct = null;
        themeStructuredProductLayout = null;
        themeStructuredProductParent = null;
        themeTerm = null;
        statusBarManager.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onFailure(@NonNull final Call<TradingTheme> call, @NonNull final Throwable t) {
        // Stops the refresh spinner before the failure is reported.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final Context context = getContext();
        final int id = item.getItemId();
        // Only the info item is handled here, and it needs a context; it shows the disclaimer
        // dialog. Every other item goes to the superclass.
        if (id == R.id.menu_info && context != null) {
            new AlertDialog.Builder(context).setTitle(R.string.sq_information)
                    .setMessage(R.string.sq_trading_theme_disclaimer)
                    .setPositiveButton(R.string.sq_ok, null)
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        final Context context = getContext();
        if (context != null) {
            // Restores the primary colors so the next screen does not keep this theme's tint.
            setThemeColors(ContextCompat.getColor(context, R.color.sq_primary), ContextCompat.getColor(context, R.color.sq_primary_dark));
        }
        clearToolbarSubtitle();
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // The theme is always requested. Portfolio and product quotes are requested only when
        // their queries already exist; on first load themeListener requests them after creating
        // the queries.
        requestTheme();
        if (portfolio != null) {
            requestPortfolio();
        }
        if (structuredProduct != null) {
            requestStructuredProduct();
        }
    }

    @Override
    public void onResponse(@NonNull final Call<TradingTheme> call, @NonNull final Response<TradingTheme> response) {
        // On error the spinner stops and the current theme is captured for the helper's action,
        // which reopens it only if it is still valid and loaded.
        if (!response.isSuccessful()) {
            final TradingTheme theme = TradingThemeFragment.this.theme;
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this, () -> {
                if (theme != null && theme.isValid() && theme.isLoaded()) {
                    new ThemesTradingModule().handle(Module.Ability.DISPLAY_TRADING_THEME, theme);
                }
            });
            return;
        }
        // On success the last update time is refreshed and the body is saved. The screen redraws
        // through themeListener when the save reaches Realm, not from this method.
        statusBarManager.refreshLastUpdateTime();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        getThemesTradingManager().saveTheme(response.body());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume because onStop closes the Realm and removes every listener.
        getThemeFromBundle(getArguments());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (RealmObject.isValid(theme)) {
            // Uses the same key that getThemeFromBundle reads from the arguments.
            outState.putString("model:trading_theme:id", theme.getThemeId());
        }
    }

    @Override
    public void onStop() {
        // Listeners are removed before the Realm closes. Closing it invalidates all managed
        // objects, which is what getThemeFromBundle and themeListener detect through isValid to
        // query again.
        if (portfolio != null && portfolio.isLoaded()) {
            portfolio.removeAllChangeListeners();
        }
        if (structuredProduct != null && structuredProduct.isValid()) {
            structuredProduct.removeAllChangeListeners();
        }
        if (theme != null && theme.isValid()) {
            theme.removeAllChangeListeners();
        }
        if (realm != null) {
            realm.close();
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds every view once the layout exists. The refresh spinner starts in the primary color
        // until setThemeColors applies the theme color, and pulling it calls onRefresh.
        refreshLayout = view.findViewById(R.id.refresh_layout);
        scroll = view.findViewById(R.id.scroll);
        themeDescription = view.findViewById(R.id.theme_description);
        themeDescriptionParent = view.findViewById(R.id.theme_description_parent);
        themeInceptionDate = view.findViewById(R.id.theme_inception_date);
        themeDividendYield = view.findViewById(R.id.theme_dividend_yield);
        themePerformanceDay = view.findViewById(R.id.theme_performance_day);
        themePerformanceInception = view.findViewById(R.id.theme_performance_inception);
        themePerformanceMonth = view.findViewById(R.id.theme_performance_month);
        themePortfolio = view.findViewById(R.id.theme_portfolio);
        themePortfolioLayout = view.findViewById(R.id.theme_portfolio_layout);
        themePortfolioParent = view.findViewById(R.id.theme_portfolio_parent);
        themeRelatedThemesLayout = view.findViewById(R.id.theme_related_themes_layout);
        themeRisk = view.findViewById(R.id.theme_risk);
        themeStructuredProduct = view.findViewById(R.id.theme_structured_product);
        themeStructuredProductLayout = view.findViewById(R.id.theme_structured_product_layout);
        themeStructuredProductParent = view.findViewById(R.id.theme_structured_product_parent);
        themeTerm = view.findViewById(R.id.theme_term);
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeResources(R.color.sq_primary);
            refreshLayout.setOnRefreshListener(this);
        }
    }

}
