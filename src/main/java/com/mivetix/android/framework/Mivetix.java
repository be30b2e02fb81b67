/*
 * Central singleton that ties the host activity to a set of feature modules and to the fragment
 * containers they fill. Each public display or get request becomes an ability that is broadcast to
 * every registered module able to handle it; modules then place their screens through
 * startFragment, which picks the container, the back stack entry and the fragments to remove. The
 * host drives the lifecycle: onCreate builds the module list and shared services,
 * onActivityCreated binds the fragment manager, toolbar and pane layout, onResume and onPause
 * bracket the running state and the local receiver, and onDestroy drops activity-bound state. The
 * host activity talks back through the Callbacks interfaces, and a pending resume action carries a
 * deferred step across login or message screens.
 */
package com.mivetix.android.framework;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.mivetix.android.framework.account.AccountModule;
import com.mivetix.android.framework.alerts.AlertsModule;
import com.mivetix.android.framework.am.AssetManagerModule;
import com.mivetix.android.framework.charts.ChartsModule;
import com.mivetix.android.framework.converter.ConverterModule;
import com.mivetix.android.framework.ebanking.EBankingModule;
import com.mivetix.android.framework.extension.ViewExtensionKt;
import com.mivetix.android.framework.fragment.RescueModeFragment;
import com.mivetix.android.framework.helper.Device;
import com.mivetix.android.framework.helper.PicassoSvgRequestHandler;
import com.mivetix.android.framework.interfaces.Module;
import com.mivetix.android.framework.listener.OnPersonalListsReceivedListener;
import com.mivetix.android.framework.listener.OnPersonalPageReceivedListener;
import com.mivetix.android.framework.listener.OnPromotionsCountReadyListener;
import com.mivetix.android.framework.manager.MivetixRealmMigration;
import com.mivetix.android.framework.model.ClientRole;
import com.mivetix.android.framework.model.CryptoCurrencySection;
import com.mivetix.android.framework.model.PaymentCard;
import com.mivetix.android.framework.model.PersonalList;
import com.mivetix.android.framework.model.PersonalPage;
import com.mivetix.android.framework.model.RescueMode;
import com.mivetix.android.framework.model.UnavailableServices;
import com.mivetix.android.framework.model.account.M2;
import com.mivetix.android.framework.model.alert.Alert;
import com.mivetix.android.framework.model.news.News;
import com.mivetix.android.framework.model.news.NewsMarket;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.model.quote.QuotesListAction;
import com.mivetix.android.framework.model.search.SearchType;
import com.mivetix.android.framework.navigation.model.NavigationEntry;
import com.mivetix.android.framework.navigation.util.NavigationBuilder;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.network.MivetixPersistentCookieJar;
import com.mivetix.android.framework.news.NewsModule;
import com.mivetix.android.framework.payment_card.PaymentCardModule;
import com.mivetix.android.framework.payments.PaymentsModule;
import com.mivetix.android.framework.personal_lists.PersonalListsModule;
import com.mivetix.android.framework.promotions.PromotionsModule;
import com.mivetix.android.framework.pulse.PulseModule;
import com.mivetix.android.framework.quotes.QuotesModule;
import com.mivetix.android.framework.receiver.IntentReceiver;
import com.mivetix.android.framework.search.SearchModule;
import com.mivetix.android.framework.mivetix_go.MivetixGoModule;
import com.mivetix.android.framework.themes_trading.ThemesTradingModule;
import com.mivetix.android.framework.trading.TradingModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * All state is held in one static instance, so fields set by one activity stay visible to later
 * callers until onDestroy or a setter replaces them.
 */
public final class Mivetix {

    private static final Mivetix INSTANCE = new Mivetix();
    private static final String TAG = Mivetix.class.getSimpleName();
    /**
     * Class names of fragments in the right column that allow a new right-column fragment to get a
     * named back stack entry; the check compares the exact class name, so subclasses do not match.
     */
    private static final List<String> FRAGMENT_WHITE_LIST_FOR_BACK_STACK = Arrays.asList(
            "com.mivetix.android.framework.news.fragment.NewsDetailFragment",
            "com.mivetix.android.framework.pulse.fragment.PulsePostsFragment",
            "com.mivetix.android.framework.quotes.fragment.QuoteDetailFragment");
    public static final String START_ONLY = "mivetix:start_only";
    public static final String TOOLBAR_TITLE = "mivetix:toolbar_title";
    /**
     * Sentinel tag for startFragment: instead of naming a new entry, the transaction is added to
     * the back stack under the name of the current top entry.
     */
    public static final String PRESERVE_BACK_STACK = "Mivetix::FragmentManager::PreserveBackStack";

    /**
     * Registered in onResume and unregistered in onPause for the ready intent sent through the
     * local broadcast manager.
     */
    private final BroadcastReceiver intentReceiver = new IntentReceiver();
    /**
     * Dispatch order for abilities follows the insertion order in onCreate; emptied by onDestroy,
     * after which ability calls reach no module.
     */
    private final List<Module> modules = new ArrayList<>();
    private LocalBroadcastManager broadcastManager;
    private Callbacks callbacks;
    private MivetixPersistentCookieJar cookieJar;
    private ActionBarDrawerToggle drawerListener;
    private FragmentManager fragmentManager;
    private boolean hasTwoPanes;
    /**
     * One-shot flag read by startFragment: when set, the next non-fullscreen start keeps the
     * full-screen fragment instead of removing it, and resets the flag.
     */
    public boolean keepCurrentFullscreenFragment;
    private List<PersonalPage> personalPages;
    private RescueMode rescueData;
    /**
     * Deferred step stored by displayLogin, notifyHTMLMessage or setResumeAction and run once by
     * resume.
     */
    private Runnable resumeAction;
    /**
     * True between onResume and onPause.
     */
    private boolean running;
    private SharedPreferences sharedPreferences;
    private List<UnavailableServices> unavailableServices;

    private Mivetix() {

    }

    /**
     * Every module whose can(ability) is true gets the same ability and payload, in list order; if
     * none matches the call does nothing, and if several match all of them act.
     */
    private void callModuleWithAbility(Module.Ability ability, Object... data) {
        for (Module module : modules) {
            if (module.can(ability)) {
                module.handle(ability, data);
            }
        }
    }

    /**
     * Clear every Fragment that is in the back stack.
     */
    private void clearBackStack() {
        // Local copy so the checks and pops below all use the same manager even if onDestroy
        // clears the field meanwhile.
        final FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0) {
            // Pops synchronously one entry at a time; stops as soon as state is saved, or on an
            // IllegalStateException, which can leave entries behind.
            while (!fragmentManager.isStateSaved() && fragmentManager.getBackStackEntryCount() > 0) {
                try {
                    fragmentManager.popBackStackImmediate();
                }
                catch (IllegalStateException e) {
                    break;
                }
            }
            // After popping, whatever still sits in the three content containers is removed too,
            // so the next start begins from empty panes.
            final Fragment fragment1 =
                    fragmentManager.findFragmentById(R.id.sq_content_full_screen);
            final Fragment fragment2 =
                    fragmentManager.findFragmentById(R.id.sq_content_column_left);
            final Fragment fragment3 =
                    fragmentManager.findFragmentById(R.id.sq_content_column_right);
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (fragment1 != null) {
                transaction.remove(fragment1);
            }
            if (fragment2 != null) {
                transaction.remove(fragment2);
            }
            if (fragment3 != null) {
                transaction.remove(fragment3);
            }
            // Committed asynchronously; when called from startFragment this removal is committed
            // before the caller's own transaction and so executes first.
            transaction.commit();
        }
    }

    /**
     * Installs the toolbar as the support action bar and, only when a drawer is given, wires a
     * drawer toggle whose navigation button falls back to goBack once the drawer indicator is
     * disabled by displayHomeAsUp.
     */
    private void configureToolbar(@SuppressWarnings("TypeMayBeWeakened") AppCompatActivity activity,
                                  @SuppressWarnings("TypeMayBeWeakened") Toolbar toolbar,
                                  @SuppressWarnings("TypeMayBeWeakened") DrawerLayout drawer) {
        activity.setSupportActionBar(toolbar);
    
        if (drawer != null) {
            // The two zero arguments are the open and close description resources.
            drawerListener = new ActionBarDrawerToggle(activity, drawer, toolbar, 0, 0);
    
            //The toolbar navigation button goes back
            drawerListener.setToolbarNavigationClickListener(
                    v -> Mivetix.getInstance().goBack());
    
            drawer.addDrawerListener(drawerListener);
            // Posted so the toggle syncs with the drawer after the layout has been laid out and
            // any saved drawer state restored.
            drawer.post(drawerListener::syncState);
        }
    }

    public static Mivetix getInstance() {
        return INSTANCE;
    }

    /**
     * Maps a position to a container id; null yields 0, which startFragment treats as a contextual
     * fragment added without a view. With two panes LEFT and RIGHT map to their columns, while
     * FULLSCREEN, and every position in single-pane mode, maps to the full-screen container, e.g.
     * RIGHT on a phone lands in sq_content_full_screen.
     */
    private int getViewId(FragmentPosition position) {
        if (position == null) {
            return 0;
        }
        if (hasTwoPanes()) {
            switch (position) {
                case LEFT:
                    return R.id.sq_content_column_left;
                case RIGHT:
                    return R.id.sq_content_column_right;
                case FULLSCREEN:
                default:
                    break;
            }
        }
        return R.id.sq_content_full_screen;
    }

    /**
     * Makes the configuration from getRealmConfiguration the default used by later
     * Realm.getDefaultInstance calls.
     */
    private void initRealm(Context context) {
        Realm.setDefaultConfiguration(getRealmConfiguration(context));
    }

    /**
     * Decides the pane mode from the content view: two panes only if the left column exists in it.
     * Clears the action bar title and subtitle and restores the drawer indicator.
     */
    private void setupLayout(@SuppressWarnings("TypeMayBeWeakened") AppCompatActivity activity, View view) {
        hasTwoPanes = view != null && view.findViewById(R.id.sq_content_column_left) != null;
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(null);
            //noinspection ConstantConditions
            actionBar.setSubtitle(null);
        }
        displayHomeAsUp(activity, false);
    }

    /**
     * Decides whether a tagged start may add a named back stack entry. In single-pane mode, or for
     * any container other than the right column, it may. For the right column it may only if the
     * fragment currently there is whitelisted, e.g. opening a detail over QuoteDetailFragment adds
     * an entry, while opening it over an empty or non-whitelisted right column returns false and
     * startFragment clears the back stack instead.
     */
    private boolean shouldUseBackStackName(int viewId) {
        if (!hasTwoPanes()) {
            return true;
        }
        else if (viewId != R.id.sq_content_column_right) {
            return true;
        }
        final Fragment fragment;
        if (fragmentManager != null) {
            //noinspection ConstantConditions - can be null
            fragment = fragmentManager.findFragmentById(R.id.sq_content_column_right);
        }
        else {
            fragment = null;
        }
        return fragment != null && FRAGMENT_WHITE_LIST_FOR_BACK_STACK.contains(
                fragment.getClass().getName());
    }

    public void displayAccountOverview() {
        callModuleWithAbility(Module.Ability.DISPLAY_ACCOUNT_OVERVIEW);
    }

    public void displayAccountsList() {
        callModuleWithAbility(Module.Ability.DISPLAY_ACCOUNTS_LIST);
    }

    public void displayAddNewsAlert() {
        callModuleWithAbility(Module.Ability.DISPLAY_ADD_NEWS_ALERT);
    }

    public void displayAddPriceAlert() {
        callModuleWithAbility(Module.Ability.DISPLAY_ADD_PRICE_ALERT);
    }

    public void displayAssetManagerTools() {
        callModuleWithAbility(Module.Ability.DISPLAY_ASSET_MANAGER_TOOLS);
    }

    public void displayAssetsList() {
        callModuleWithAbility(Module.Ability.DISPLAY_ASSETS_LIST);
    }

    public void displayChartFullScreen(Bundle configuration) {
        callModuleWithAbility(Module.Ability.DISPLAY_CHART_FULLSCREEN, configuration);
    }

    /**
     * On two panes the dialog floats over both columns; otherwise it is pushed as a normal
     * fragment into the full-screen container under backstackName.
     */
    public void displayContextualFragment(DialogFragment dialog, String tag,
                                          String backstackName) {
        if (fragmentManager != null && hasTwoPanes()) {
            try {
                dialog.show(fragmentManager, tag);
            }
            catch (IllegalStateException e) {
                // Showing can fail after the activity state is saved; the request is then dropped
                // with a debug log only.
                Log.d(TAG, "Unable to display contextual Fragment '" +
                        dialog.getClass().getName() + "'");
            }
        }
        else {
            startFragment(FragmentPosition.FULLSCREEN, dialog, backstackName);
        }
    }

    public void displayCryptoCurrencies(CryptoCurrencySection section) {
        callModuleWithAbility(Module.Ability.DISPLAY_CRYPTO_CURRENCIES, section);
    }

    public void displayCurrencyConverter() {
        callModuleWithAbility(Module.Ability.DISPLAY_CURRENCY_CONVERTER);
    }

    public void displayDailyMarketBrief() {
        callModuleWithAbility(Module.Ability.DISPLAY_DAILY_MARKET_BRIEF);
    }

    public void displayDailyTechnicalReport() {
        callModuleWithAbility(Module.Ability.DISPLAY_DAILY_TECHNICAL_REPORT);
    }

    public void displayEbanking() {
        callModuleWithAbility(Module.Ability.DISPLAY_EBANKING);
    }

    public void displayEditPriceAlert(Alert alert) {
        callModuleWithAbility(Module.Ability.DISPLAY_EDIT_PRICE_ALERT, alert);
    }

    /**
     * This method is only proposed as an helper for enabling and disabling the drawer's indicator
     *
     * @param activity (mandatory)
     * @param backPressMode True to display the previous page arrow
     */
    public void displayHomeAsUp(Activity activity, boolean backPressMode) {
        // A non-AppCompat activity has no support action bar, so only the drawer indicator is
        // toggled for it.
        final ActionBar actionBar;
        if (activity instanceof AppCompatActivity) {
            actionBar = ((AppCompatActivity) activity).getSupportActionBar();
        }
        else {
            actionBar = null;
        }
        // The two branches apply the same pair of calls in reverse order, swapping between the up
        // arrow and the drawer indicator.
        if (backPressMode) {
            if (drawerListener != null) {
                drawerListener.setDrawerIndicatorEnabled(false);
            }
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        else {
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
            if (drawerListener != null) {
                drawerListener.setDrawerIndicatorEnabled(true);
            }
        }
    }

    public void displayLiveAnalysis() {
        callModuleWithAbility(Module.Ability.DISPLAY_LIVE_ANALYSIS);
    }

    /**
     * Without callbacks nothing happens and the previous resume action is kept, since the new one
     * is stored only when login can be shown.
     */
    public void displayLogin(Runnable resumeAction) {
        if (callbacks != null) {
            setResumeAction(resumeAction);
            callbacks.displayLogin();
        }
    }

    public void displayMailbox() {
        callModuleWithAbility(Module.Ability.DISPLAY_MAILBOX);
    }

    public void displayMorningNews() {
        callModuleWithAbility(Module.Ability.DISPLAY_MORNING_NEWS);
    }

    public void displayNewsAlerts() {
        callModuleWithAbility(Module.Ability.DISPLAY_NEWS_ALERTS);
    }

    public void displayNewsContent(News news, String name) {
        callModuleWithAbility(Module.Ability.DISPLAY_NEWS_CONTENT, news, name);
    }

    public void displayNewsList(Alert alert) {
        callModuleWithAbility(Module.Ability.DISPLAY_NEWS_LIST, alert);
    }

    public void displayNewsList(NewsMarket market) {
        callModuleWithAbility(Module.Ability.DISPLAY_NEWS_LIST, market);
    }

    public void displayNotificationsCenter() {
        callModuleWithAbility(Module.Ability.DISPLAY_NOTIFICATIONS_CENTER);
    }

    public void displayOrdersList() {
        callModuleWithAbility(Module.Ability.DISPLAY_ORDERS_LIST);
    }

    public void displayOrdersList(String tag) {
        callModuleWithAbility(Module.Ability.DISPLAY_ORDERS_LIST, tag);
    }

    public void displayPaymentCard(PaymentCard paymentCard) {
        callModuleWithAbility(Module.Ability.DISPLAY_PAYMENT_CARD, paymentCard);
    }

    public void displayPaymentCardForm() {
        callModuleWithAbility(Module.Ability.DISPLAY_PAYMENT_CARD_FORM);
    }

    public void displayPayments() {
        callModuleWithAbility(Module.Ability.DISPLAY_PAYMENTS);
    }

    public void displayPersonalList(PersonalList list) {
        callModuleWithAbility(Module.Ability.DISPLAY_PERSONAL_LIST, list);
    }

    public void displayPriceAlerts() {
        callModuleWithAbility(Module.Ability.DISPLAY_PRICE_ALERTS);
    }

    public void displayPromotions() {
        callModuleWithAbility(Module.Ability.DISPLAY_PROMOTIONS);
    }

    public void displayPulse() {
        callModuleWithAbility(Module.Ability.DISPLAY_PULSE);
    }

    /**
     * A null postId is forwarded unchanged to the handling module.
     */
    public void displayPulsePost(Integer postId) {
        callModuleWithAbility(Module.Ability.DISPLAY_PULSE_POST, postId);
    }

    public void displayQuoteDetail(Quote quote, String name) {
        callModuleWithAbility(Module.Ability.DISPLAY_QUOTE_DETAIL, quote, name);
    }

    public void displayQuoteDetail(Quote quote, String name,
                                   FragmentPosition position) {
        callModuleWithAbility(Module.Ability.DISPLAY_QUOTE_DETAIL, quote, name, position);
    }

    public void displayQuotesList(PersonalPage page) {
        callModuleWithAbility(Module.Ability.DISPLAY_QUOTES_LIST, page);
    }

    public void displayQuotesList(QuotesListAction data) {
        callModuleWithAbility(Module.Ability.DISPLAY_QUOTES_LIST, data);
    }

    public void displaySearch() {
        // Minus one is the type index used when no search type is chosen, matching the value
        // displaySearch(Quote, SearchType) sends.
        displaySearch(-1);
    }

    public void displaySearch(int typeIndex) {
        callModuleWithAbility(Module.Ability.DISPLAY_SEARCH, typeIndex);
    }

    public void displaySearch(Quote quote, SearchType type) {
        // Shares the DISPLAY_SEARCH ability with displaySearch(int); the module tells the cases
        // apart by the payload length, here three values with index -1.
        callModuleWithAbility(Module.Ability.DISPLAY_SEARCH, -1, quote, type);
    }

    public void displaySearchDerivative(Quote quote, SearchType type, String searchString,
                                        int tab) {
        callModuleWithAbility(Module.Ability.DISPLAY_SEARCH_DERIVATIVE, quote, type, searchString,
                tab);
    }

    public void displayMivetixGo() {
        callModuleWithAbility(Module.Ability.DISPLAY_MIVETIX_GO);
    }

    public void displayTradingMask(Quote quote, String from) {
        callModuleWithAbility(Module.Ability.DISPLAY_TRADING_MASK, quote, from);
    }

    public void displayTradingMask(String portfolioId, String symbol) {
        callModuleWithAbility(Module.Ability.DISPLAY_TRADING_MASK, symbol, portfolioId);
    }

    public void displayTradingThemes() {
        callModuleWithAbility(Module.Ability.DISPLAY_TRADING_THEMES);
    }

    public void displayTransactionsHistory() {
        callModuleWithAbility(Module.Ability.DISPLAY_TRANSACTIONS_HISTORY);
    }

    public void displayTrendRadar() {
        callModuleWithAbility(Module.Ability.DISPLAY_TREND_RADAR);
    }

    public Callbacks getCallbacks() {
        return callbacks;
    }

    public MivetixPersistentCookieJar getCookieJar() {
        return cookieJar;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    /**
     * Fixed value returned regardless of configuration.
     */
    @NonNull
    public String getFrameworkVersion() {
        return "5.1";
    }

    public void getPersonalLists(OnPersonalListsReceivedListener listener) {
        callModuleWithAbility(Module.Ability.GET_PERSONAL_LISTS, listener);
    }

    public List<PersonalPage> getPersonalPages() {
        return personalPages;
    }

    public void getPersonalPagesList(OnPersonalPageReceivedListener listener) {
        callModuleWithAbility(Module.Ability.GET_PERSONAL_PAGES, listener);
    }

    public void getPromotionsCount(OnPromotionsCountReadyListener listener) {
        callModuleWithAbility(Module.Ability.GET_PROMOTIONS_COUNT, listener);
    }

    /**
     * Realm.init runs on every call, so this can be used before onCreate. The file name comes from
     * the app name resource plus ".realm", so apps with different names keep separate databases;
     * the schema only covers the classes in CoreModule.
     */
    @NonNull
    public RealmConfiguration getRealmConfiguration(Context context) {
        Realm.init(context);
        // Raising schemaVersion requires MivetixRealmMigration to handle the new step, or
        // opening an existing file fails.
        return new RealmConfiguration.Builder()
                .migration(new MivetixRealmMigration())
                .modules(new CoreModule())
                .name(context.getString(R.string.sq_app_name) + ".realm")
                .schemaVersion(7)
                .build();
    }

    public RescueMode getRescueData() {
        return rescueData;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public List<UnavailableServices> getUnavailableServices() {
        return unavailableServices;
    }

    /**
     * Pops the top entry asynchronously and returns true whenever an entry existed, even if the
     * pop threw; returns false when there is no manager, state is saved or the stack is empty,
     * letting the caller handle back itself.
     */
    public boolean goBack() {
        final FragmentManager fragmentManager = this.fragmentManager;
        //noinspection ConstantConditions - can be null
        if (fragmentManager != null && !fragmentManager.isStateSaved() &&
                fragmentManager.getBackStackEntryCount() > 0) {
            try {
                fragmentManager.popBackStack();
            }
            catch (IllegalStateException e) {
                Log.d(TAG, "An exception occurred while calling goBack()", e);
            }
            return true;
        }

        return false;
    }

    public boolean hasTwoPanes() {
        return hasTwoPanes;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * LOGIN goes through displayLogin; every other type is passed to the callbacks. With no
     * callbacks set, neither the message nor the resume action is recorded.
     */
    public void notifyHTMLMessage(@NonNull Callbacks.HTMLMessageType type, Runnable resumeAction) {
        if (Callbacks.HTMLMessageType.LOGIN.equals(type)) {
            displayLogin(resumeAction);
        }
        else if (callbacks != null) {
            setResumeAction(resumeAction);
            callbacks.onHtmlMessageDetected(type);
        }
    }

    /**
     * Must run after the content fragment has created its view; otherwise the toolbar and pane
     * mode are left unconfigured and hasTwoPanes keeps its earlier value.
     */
    public void onActivityCreated(AppCompatActivity activity, @Nullable DrawerLayout drawer) {
        fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null) {
            final Fragment fragment = fragmentManager.findFragmentById(R.id.sq_content);
            if (fragment != null) {
                final View view = fragment.getView();
                if (view != null) {
                    // The toolbar is looked up inside the content fragment's view, not the
                    // activity layout.
                    configureToolbar(activity, (Toolbar) view.findViewById(R.id.toolbar), drawer);
                    setupLayout(activity, view);
                }
            }
        }
    }

    /**
     * Forwarded so the drawer toggle can adjust its indicator to the new configuration.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (drawerListener != null) {
            drawerListener.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Safe to call again: the module list is cleared first, so repeated calls do not register
     * duplicates. A null context only rebuilds the modules, leaving broadcasts, cookies,
     * preferences, Realm and images unset.
     */
    public void onCreate(@Nullable Context context) {
        modules.clear();
        // The order here is the order in which matching modules handle an ability.
        modules.add(new CoreModule());
        modules.add(new AccountModule());
        modules.add(new AlertsModule());
        modules.add(new AssetManagerModule());
        modules.add(new ChartsModule());
        modules.add(new ConverterModule());
        modules.add(new EBankingModule());
        modules.add(new NewsModule());
        modules.add(new PaymentCardModule());
        modules.add(new PaymentsModule());
        modules.add(new PersonalListsModule());
        modules.add(new PromotionsModule());
        modules.add(new PulseModule());
        modules.add(new QuotesModule());
        modules.add(new SearchModule());
        modules.add(new MivetixGoModule());
        modules.add(new ThemesTradingModule());
        modules.add(new TradingModule());

        if (context != null) {
            broadcastManager = LocalBroadcastManager.getInstance(context);
            cookieJar = new MivetixPersistentCookieJar(new SetCookieCache(),
                    new SharedPrefsCookiePersistor(context));
            // Uses the same file name as the default shared preferences of the package.
            sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            initRealm(context);
            try {
                // Picasso allows only one singleton per process; on a second onCreate the set call
                // throws and the instance from the first call stays in use.
                Picasso.setSingletonInstance(
                        new Picasso.Builder(context)
                                .addRequestHandler(new PicassoSvgRequestHandler())
                                .downloader(new OkHttp3Downloader(Services.getOkHttpClient(null)))
                                .build()
                );
            }
            catch (IllegalStateException e) {
                //ignore: an instance of Picasso is already set
            }

            Device.getInstance().init(context);
        }
    }

    /**
     * Drops only what is tied to the activity; cookie jar, preferences, callbacks and cached lists
     * stay on the singleton for the next onCreate.
     */
    public void onDestroy() {
        modules.clear();
        fragmentManager = null;
        drawerListener = null;
        resumeAction = null;
    }

    public void onPause() {
        //noinspection ConstantConditions - can be null
        if (broadcastManager != null) {
            // Pairs with the registration in onResume so the receiver is never left registered
            // while paused.
            broadcastManager.unregisterReceiver(intentReceiver);
        }
        running = false;
    }

    public void onResume() {
        if (broadcastManager != null) {
            // The receiver is registered for the very action sent right after, so it gets this
            // ready signal on every resume.
            broadcastManager.registerReceiver(intentReceiver,
                    new IntentFilter("com.mivetix.android.framework.intent.mivetix_ready"));
            broadcastManager.sendBroadcast(
                    new Intent("com.mivetix.android.framework.intent.mivetix_ready"));
        }

        running = true;
        // The headless rescue fragment is added once per fragment manager; the tag lookup prevents
        // a second copy on later resumes.
        if (fragmentManager != null &&
                fragmentManager.findFragmentByTag("rescue_mode") == null) {
            // View id 0 makes startFragment add it without a container under the given tag.
            startFragment(0, new RescueModeFragment(), "rescue_mode");
        }
    }

    /**
     * Runs the stored action at most once; because the field is cleared after run returns, an
     * action set from inside run is discarded too.
     */
    public void resume() {
        if (resumeAction != null) {
            resumeAction.run();
            resumeAction = null;
        }
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @SuppressWarnings("TypeMayBeWeakened")
    public void setPersonalPages(List<PersonalPage> personalPages) {
        this.personalPages = personalPages;
    }

    public void setRescueData(RescueMode rescueData) {
        this.rescueData = rescueData;
    }

    public void setResumeAction(Runnable resumeAction) {
        this.resumeAction = resumeAction;
    }

    /**
     * Links a fragment to whatever occupies the container for the given position, so results go
     * back to it with the given request code. Negative codes, a null fragment, a missing manager,
     * saved state or an empty container all leave the fragment untouched.
     */
    public void setTargetFragment(Fragment fragment, int code, FragmentPosition position) {
        if (fragment == null || code < 0) {
            // Invalid arguments
            return;
        }
        final FragmentManager fragmentManager = this.fragmentManager;
        //noinspection ConstantConditions - can be null
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            final Fragment target = fragmentManager.findFragmentById(getViewId(position));
            if (target != null) {
                fragment.setTargetFragment(target, code);
            }
        }
    }

    @SuppressWarnings("TypeMayBeWeakened")
    public void setUnavailableServices(List<UnavailableServices> unavailableServices) {
        this.unavailableServices = unavailableServices;
    }

    /**
     * Places a fragment in the given container, or adds it headless when viewId is 0. Nothing
     * happens once state is saved or before onActivityCreated, so starts requested at those
     * moments are lost.
     */
    @SuppressLint("CommitTransaction")
    public void startFragment(int viewId, @NonNull Fragment fragment, @Nullable String tag) {
        final FragmentManager fragmentManager = this.fragmentManager;
        //noinspection ConstantConditions - can be null
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            // Check the RIGHT panel
            final Fragment detailFragment =
                    fragmentManager.findFragmentById(R.id.sq_content_column_right);
            final FragmentTransaction transaction = fragmentManager.beginTransaction();

            if (viewId == 0) {
                // Contextual Fragment
                transaction.add(fragment, tag);
            }
            else {
                // Back stack rule: the sentinel tag repeats the current top entry name; a
                // non-empty tag names a new entry when shouldUseBackStackName allows; anything
                // else, including a null tag, wipes the whole back stack first. For example, with
                // two entries, PRESERVE_BACK_STACK reuses the name of entry index 1.
                if (Mivetix.PRESERVE_BACK_STACK.equals(tag)) {
                    final int count = fragmentManager.getBackStackEntryCount();
                    if (count > 0) {
                        final int index = count - 1;
                        transaction.addToBackStack(
                                fragmentManager.getBackStackEntryAt(index).getName());
                    }
                }
                else if (shouldUseBackStackName(viewId) && !TextUtils.isEmpty(tag)) {
                    transaction.addToBackStack(tag);
                }
                else {
                    // A start with no back stack entry becomes a new root, so earlier screens
                    // cannot be reached with back.
                    clearBackStack();
                }

                // A full-screen start empties both columns so they do not show behind it.
                if (viewId == R.id.sq_content_full_screen) {
                    // Remove the LEFT panel
                    final Fragment previous = fragmentManager.findFragmentById(
                            R.id.sq_content_column_left);
                    if (previous != null) {
                        transaction.remove(previous);
                    }
                    if (detailFragment != null) {
                        // Remove the RIGHT panel
                        transaction.remove(detailFragment);
                    }
                }
                else {
                    // Column starts otherwise remove the full-screen fragment, which would cover
                    // the columns.
                    if (keepCurrentFullscreenFragment) {
                        // One try to keep opened the current FULLSCREEN Fragment
                        keepCurrentFullscreenFragment = false;
                    }
                    else {
                        final Fragment current =
                                fragmentManager.findFragmentById(R.id.sq_content_full_screen);
                        if (current != null) {
                            transaction.remove(current);
                        }
                    }
                }
                // replace also removes whatever else is in the target container.
                transaction.replace(viewId, fragment);
            }
            transaction.commit();
            // Posted so the keyboard is hidden after the commit has run and the fragment has a
            // view; the Handler binds to the calling thread's looper, so this must be called on a
            // thread that has one.
            new Handler().post(() -> ViewExtensionKt.hideSoftKeyboard(fragment.getView()));
        }
    }

    /**
     * A null position resolves to 0 and therefore adds the fragment headless.
     */
    public void startFragment(FragmentPosition position, @NonNull Fragment fragment, @Nullable String tag) {
        startFragment(getViewId(position), fragment, tag);
    }

    /**
     * Auto refresh needs both a connected session and realtime data. For example, connected with
     * unavailable services [REALTIME] gives false, while connected with a null list gives true;
     * missing callbacks always give false.
     */
    public boolean useAutoRefresh() {
        final boolean connected = (callbacks != null && callbacks.isConnected());
        final boolean realtime = (unavailableServices == null ||
                !unavailableServices.contains(UnavailableServices.REALTIME));
        return connected && realtime;
    }

    /**
     * A simple callback to be used with the Mivetix class so it's communications with the
     * Activity that uses the Library.
     */
    public interface Callbacks extends Toolbar.OnMenuItemClickListener {

        void displayLogin();

        @NonNull
        NavigationBuilder getNavigationBuilder();

        @Nullable
        String getPassword();

        @Nullable
        String getUsername();

        /**
         * Lets the host change each outgoing network request and its URL before it is sent.
         */
        void interceptRequest(@NonNull Request.Builder request, @NonNull HttpUrl.Builder url);

        boolean isConnected();

        void onHtmlMessageDetected(@NonNull HTMLMessageType type);

        void onNavigationItemSelected(@NonNull NavigationEntry.NavigationItem i);

        /**
         * Kinds of server HTML pages passed to notifyHTMLMessage; LOGIN alone is handled here by
         * showing login.
         */
        enum HTMLMessageType {
            ERROR,
            LOGIN,
            MAINTENANCE,
            NO_HTML,
            RELEASE_MAINTENANCE,
            UNKNOWN
        }
    }

    /**
     * An extra callback interface for capabilities that might be implemented in the Activity.
     */
    public interface Callbacks2 extends Callbacks {

        boolean canAccessTrading();

        /**
         * Callback to clear the stored credentials.
         */
        void clearCredentials(boolean allAccounts);

        @Nullable
        ClientRole getClientRole();

        @Nullable
        String getMid();

        String getPushSignature(String token, String nonce);

        boolean onProductTraded(Quote quote);

        void regenerateM2(M2 credentials);

        /**
         * Callback to notify the User's portfolio id change.
         */
        void setPortfolioId(String portfolioId);
    }

    /**
     * Associate the different position within the framework so the correct container can be used.
     */
    public enum FragmentPosition {
        FULLSCREEN, LEFT, RIGHT
    }
}
