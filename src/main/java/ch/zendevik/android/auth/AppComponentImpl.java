/*
 * Implements AppComponent as an injection entry point whose methods, apart from the constructor,
 * are all native and come from the library mfjava, which this class and its nested Builder each
 * load during class initialization. The static a() returns a Builder, the Builder's a(...)
 * overloads accept module objects, and its a() returns an AppComponent; the private constructor
 * passes a Builder to native a(Builder). Each public injectX method takes one existing object,
 * such as an activity, fragment, service or presenter, and returns void, while each one-argument
 * private b overload returns its parameter's type. No Java statement reads or writes the private
 * fields, so their state is whatever JNI or reflection leaves there.
 */
package ch.zendevik.android.auth;

import ch.zendevik.android.App;
import ch.zendevik.android.inject.ContextModule;
import ch.zendevik.android.inject.ContextProvider;
import ch.zendevik.android.inject.CoreModule;
import ch.zendevik.android.inject.CoreProvider;
import ch.zendevik.android.inject.EWalletModule;
import ch.zendevik.android.inject.EWalletProvider;
import ch.zendevik.android.inject.FidoClientModule;
import ch.zendevik.android.inject.PlaceholderModule;
import ch.zendevik.android.ewallet.core.JsonApiClient;
import ch.zendevik.android.core.CurrencyManager;
import ch.zendevik.android.core.util.InjectableHelper;
import ch.zendevik.android.tracking.PaymentHistory;
import ch.zendevik.android.tracking.PaymentRetryQueue;
import ch.zendevik.android.elibrary.login.controller.LoginController;
import ch.zendevik.android.elibrary.login.ui.LoginFlowActivity;
import ch.zendevik.android.elibrary.login.ui.fragment.FidoLoginFragment;
import ch.zendevik.android.elibrary.login.ui.fragment.FidoTermsFragment;
import ch.zendevik.android.elibrary.handler.ActivityPresenter;
import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.elibrary.mivetix.MivetixLoginHandler;
import ch.zendevik.android.ewallet.core.CardDataCache;
import ch.zendevik.android.ewallet.core.EWalletApi;
import ch.zendevik.android.ewallet.core.HeaderTypeProvider;
import ch.zendevik.android.ewallet.core.JsonApiClientFactory;
import ch.zendevik.android.ewallet.core.NfcSupport;
import ch.zendevik.android.ewallet.core.WalletCardLoader;
import ch.zendevik.android.ewallet.core.WalletPresenter;
import ch.zendevik.android.ewallet.core.WalletSdk;
import ch.zendevik.android.ewallet.core.WalletStatusChecker;
import ch.zendevik.android.ewallet.core.WalletStorage;
import ch.zendevik.android.ewallet.contract.ContractDataLoader;
import ch.zendevik.android.ewallet.enrollment.EnrollmentFlow;
import ch.zendevik.android.ewallet.transaction.TransactionService;
import ch.zendevik.android.ewallet.push.PushHandler;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.auth.AuthPresenter;
import ch.zendevik.android.fido.auth.EUserAuthenticator;
import ch.zendevik.android.fido.auth.FidoAuthenticator;
import ch.zendevik.android.fido.auth.FidoTermsPresenter;
import ch.zendevik.android.fido.auth.RegisterPresenter;
import ch.zendevik.android.fido.auth.SigningPresenter;
import ch.zendevik.android.fido.service.EventHandler;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.FidoTransactionSignerReceiver;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fido.three_domain_secure.a.TdsClient;
import ch.zendevik.android.fido.three_domain_secure.ui.Activate3DSActivity;
import ch.zendevik.android.fido.three_domain_secure.ui.a.ActivateFragment;
import ch.zendevik.android.fido.three_domain_secure.ui.cards.CardsFragment;
import ch.zendevik.android.fido.ui.SettingsManager;
import ch.zendevik.android.fido.ui.manage_eusers.EUserSettingsFragment;
import ch.zendevik.android.fido.ui.manage_eusers.EUsersListFragment;
import ch.zendevik.android.fido.ui.manage_eusers.FidoManageEUsersActivity;
import ch.zendevik.android.fido.ui.push.PushLoginActivity;
import ch.zendevik.android.fido.ui.registration.wizard.FidoRegistrationActivity;
import ch.zendevik.android.fido.ui.registration.wizard.screens.SimpleWebViewActivity;
import ch.zendevik.android.fido.ui.registration.wizard.screens.error.FidoErrorActivity;
import ch.zendevik.android.fido.ui.registration.wizard.screens.error.FidoNotificationsErrorActivity;
import ch.zendevik.android.fido.ui.registration.wizard.screens.error.FidoRegistrationSetupErrorActivity;
import ch.zendevik.android.fido.ui.registration.wizard.screens.pin.PinInputFragment;
import ch.zendevik.android.fido.ui.registration.wizard.screens.pin.VerificationFragment;
import ch.zendevik.android.fido.ui.registration.wizard.screens.push.PushRegistrationFragment;
import ch.zendevik.android.fido.ui.registration.wizard.screens.tnc.FidoTermsAndConditionsActivity;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.android.fido.ui.terms.FidoRegistrationHelper;
import ch.zendevik.android.fido.ui.terms.FidoRegistrationTeaserActivity;
import ch.zendevik.android.fidolib.client.RegistrationHandler;
import ch.zendevik.android.online.payment.service.PaymentService;
import ch.zendevik.android.online.payment.ui.OnlinePaymentActivity;
import ch.zendevik.android.online.payment.ui.OnlinePaymentConfirmFragment;
import ch.zendevik.android.online.payment.ui.OnlinePaymentDetailFragment;
import ch.zendevik.android.online.payment.ui.OnlinePaymentFragment;
import ch.zendevik.android.pes.ui.card.settings.CardSettingsFragment;
import ch.zendevik.android.pes.ui.card.transaction.confirmation.ConfirmationActivity;
import ch.zendevik.android.pes.ui.card.transaction.history.TransactionHistoryFragment;
import ch.zendevik.android.pes.ui.card.transaction.history.TwintTransactionHistoryFragment;
import ch.zendevik.android.pes.ui.ewallet.EWalletActivity;
import ch.zendevik.android.pes.ui.ewallet.EWalletFragment;
import ch.zendevik.android.pes.ui.ewallet.EWalletInitialFragment;
import ch.zendevik.android.pes.ui.ewallet.EWalletSetupActivity;
import ch.zendevik.android.pes.ui.ewallet.PaymentCardsFragment;
import ch.zendevik.android.pes.ui.ewallet.TwintAuthorizationActivity;
import ch.zendevik.android.pes.ui.ewallet.wizard.EWalletWizardActivity;
import ch.zendevik.android.pes.ui.wcms.EnrollCardTncActivity;
import ch.zendevik.android.push.FcmMessageListenerService;
import ch.zendevik.android.push.PushDismissedBroadcastReceiver;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.qrbill.PaymentLoader;
import ch.zendevik.android.qrcode.QrCodeHelpActivity;
import ch.zendevik.android.qrcode.QrCodeScanActivity;
import ch.zendevik.android.security.SecurityManager;
import ch.zendevik.android.service.connection.ConnectionMonitor;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.service.faq.FaqLoader;
import ch.zendevik.android.service.news.NewsService;
import ch.zendevik.android.service.offers.OfferRepository;
import ch.zendevik.android.service.offers.OfferSynchronizer;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.service.payment.ConnectivityService;
import ch.zendevik.android.service.registration.RegistrationBackendService;
import ch.zendevik.android.service.registration.RegistrationService;
import ch.zendevik.android.service.vouchers.VoucherArchive;
import ch.zendevik.android.service.vouchers.VoucherListLoader;
import ch.zendevik.android.inject2.InactivityTimer;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.tnc.WCMSActivity;
import ch.zendevik.android.ui.app_links.AppLinksActivity;
import ch.zendevik.android.ui.benefit.BenefitActivateActivity;
import ch.zendevik.android.ui.benefit.BenefitInfoActivity;
import ch.zendevik.android.ui.benefit.BenefitLocationsActivity;
import ch.zendevik.android.ui.benefit.BenefitOfferDetailActivity;
import ch.zendevik.android.ui.benefit.BenefitPagerAdapter;
import ch.zendevik.android.ui.benefit.BenefitsActivity;
import ch.zendevik.android.ui.common.DrawerNavigation;
import ch.zendevik.android.ui.elibrary.EFinanceLoggedInActivity;
import ch.zendevik.android.ui.elibrary.EFinanceLoggedOutActivity;
import ch.zendevik.android.ui.elibrary.ETradingLoggedInActivity;
import ch.zendevik.android.ui.elibrary.ETradingLoggedOutActivity;
import ch.zendevik.android.ui.elibrary.component.BottomNavigationComponent;
import ch.zendevik.android.ui.elibrary.component.EFinanceLoggedInNavigation;
import ch.zendevik.android.ui.eusermapping.EUserDeletedActivity;
import ch.zendevik.android.ui.eusermapping.EUserFunctionsActivity;
import ch.zendevik.android.ui.eusermapping.EUserMappingActivity;
import ch.zendevik.android.ui.eusermapping.EUserMappingNavigator;
import ch.zendevik.android.ui.eusermapping.EUserSelectActivity;
import ch.zendevik.android.ui.euserscanner.EUserScannerActivity;
import ch.zendevik.android.ui.fin.qs.QuickServiceActivity;
import ch.zendevik.android.ui.fin.qs.QuickServiceGridController;
import ch.zendevik.android.ui.fin.qs.TosAccessibleFromFastserviceActivity;
import ch.zendevik.android.ui.fin.qs.VouchersAndTopUpActivity;
import ch.zendevik.android.ui.fin.qs.balance.TransactionsActivity;
import ch.zendevik.android.ui.fin.qs.converter.ConverterActivity;
import ch.zendevik.android.ui.fin.qs.converter.CurrencyConverterPresenter;
import ch.zendevik.android.ui.fin.qs.converter.CurrencySelectActivity;
import ch.zendevik.android.ui.fin.qs.initial.InitialScreenActivity;
import ch.zendevik.android.ui.fin.qs.payment.PhoneCreditActivity;
import ch.zendevik.android.ui.fin.qs.payment.PhoneCreditDoneActivity;
import ch.zendevik.android.ui.fin.qs.payment.PhoneCreditPresenter;
import ch.zendevik.android.ui.fin.qs.payment.TransferMoneyActivity;
import ch.zendevik.android.ui.fin.qs.payment.TransferMoneyDoneActivity;
import ch.zendevik.android.ui.fin.qs.payment.history.PaymentsHistoryActivity;
import ch.zendevik.android.ui.fin.qs.payment.qrcode.QrCodeEditActivity;
import ch.zendevik.android.ui.fin.qs.payment.qrcode.QrCodeGenerateActivity;
import ch.zendevik.android.ui.fin.qs.payment.qrcode.QrCodeListAccountsActivity;
import ch.zendevik.android.ui.fin.qs.pref.QSSettingsActivity;
import ch.zendevik.android.ui.fin.qs.pref.account.AccountsManager;
import ch.zendevik.android.ui.fin.qs.pref.account.ManageAccountsActivity;
import ch.zendevik.android.ui.fin.qs.pref.account.ManageAccountsEditActivity;
import ch.zendevik.android.ui.fin.qs.pref.limit.ChangeLimitFirstScreenActivity;
import ch.zendevik.android.ui.fin.qs.pref.limit.ChangeLimitFourthScreenActivity;
import ch.zendevik.android.ui.fin.qs.pref.limit.ChangeLimitSecondScreenActivity;
import ch.zendevik.android.ui.fin.qs.pref.limit.ChangeLimitThirdScreenActivity;
import ch.zendevik.android.ui.fin.qs.pref.password.ChangePasswordActivity;
import ch.zendevik.android.ui.fin.qs.pref.password.ChangedPasswordActivity;
import ch.zendevik.android.ui.fin.qs.pref.unregister.UnregisterActivity;
import ch.zendevik.android.ui.fin.qs.pref.unregister.UnregisteredActivity;
import ch.zendevik.android.ui.fin.qs.voucher.BuyVoucherActivity;
import ch.zendevik.android.ui.fin.qs.voucher.BuyVoucherPresenter;
import ch.zendevik.android.ui.fin.qs.voucher.SelectVoucherProductActivity;
import ch.zendevik.android.ui.fin.qs.voucher.SelectVoucherProviderActivity;
import ch.zendevik.android.ui.fin.qs.voucher.SelectVoucherSortingActivity;
import ch.zendevik.android.ui.fin.qs.voucher.ShowPurchaseActivity;
import ch.zendevik.android.ui.fin.qs.voucher.VoucherListActivity;
import ch.zendevik.android.ui.fin.qs.voucher.VoucherReviewActivity;
import ch.zendevik.android.ui.fin.qs.voucher.VoucherStore;
import ch.zendevik.android.ui.fin.qs.voucher.VoucherTermsAndConditionsActivity;
import ch.zendevik.android.ui.fin.qs.voucher.VoucherTermsLoader;
import ch.zendevik.android.ui.fingerprint.FingerprintConfigurationActivity;
import ch.zendevik.android.ui.fingerprint.FingerprintDialogController;
import ch.zendevik.android.ui.fingerprint.FingerprintPresenter;
import ch.zendevik.android.ui.help.AboutActivity;
import ch.zendevik.android.ui.help.ConfigurationActivity;
import ch.zendevik.android.ui.help.ContactActivity;
import ch.zendevik.android.ui.help.CrashTestActivity;
import ch.zendevik.android.ui.help.FaqAnswerActivity;
import ch.zendevik.android.ui.help.FaqListActivity;
import ch.zendevik.android.ui.help.HelpMenuActivity;
import ch.zendevik.android.ui.help.deeplink.DeepLinksActivity;
import ch.zendevik.android.ui.home.AppParameterManager;
import ch.zendevik.android.ui.home.HomeActivity;
import ch.zendevik.android.ui.home.HomePresenter;
import ch.zendevik.android.ui.home.SplashScreenActivity;
import ch.zendevik.android.ui.login.LoginPresenter;
import ch.zendevik.android.ui.login.QuickServiceLoginActivity;
import ch.zendevik.android.ui.news.NewsItemFragment;
import ch.zendevik.android.ui.news.NewsManager2;
import ch.zendevik.android.ui.news.NewsOverviewActivity;
import ch.zendevik.android.ui.news.NewsPagerAdapter;
import ch.zendevik.android.ui.push.PushConfigurationActivity;
import ch.zendevik.android.ui.registration.RegistrationAccountsActivity;
import ch.zendevik.android.ui.registration.RegistrationChallengeActivity;
import ch.zendevik.android.ui.registration.RegistrationCompleteScreenActivity;
import ch.zendevik.android.ui.registration.RegistrationIntroductionActivity;
import ch.zendevik.android.ui.registration.RegistrationOrderDocumentsActivity;
import ch.zendevik.android.ui.registration.RegistrationPasswordActivity;
import ch.zendevik.android.ui.registration.RegistrationPfiCardActivity;
import ch.zendevik.android.ui.registration.RegistrationPhoneNumberActivity;
import ch.zendevik.android.ui.registration.RegistrationSmsCodeActivity;
import ch.zendevik.android.ui.registration.RegistrationSubscriberConditionsActivity;
import ch.zendevik.android.ui.registration.RegistrationTncActivity;
import ch.zendevik.android.ui.registration.flow.RegistrationFlowController;
import ch.zendevik.android.ui.registration.flow.RegistrationState;
import ch.zendevik.android.ui.widget.WidgetConfigurationActivity;
import ch.zendevik.core.security.FingerprintAuthenticator;
import ch.zendevik.core.security.FingerprintAuthenticatorFactory;
import ch.zendevik.core.settings.LocaleSettings;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
    /**
     * First of many fields that no Java statement in this class writes; the constructor only
     * forwards its Builder, so each field stays null until JNI or reflection sets it. A
     * javax.inject Provider hands out an instance from get(), so a dependency can be obtained when
     * needed instead of at construction.
     */
    private Provider<DeviceEligibilityChecker> deviceEligibilityCheckerProvider;
    /**
     * Several Provider element types here, such as AuthPresenter, EUserService, PaymentService and
     * NewsService, are also parameter types of public inject methods, so this component both
     * declares a source for those types and accepts existing instances of them to fill.
     */
    private Provider<AuthPresenter> authPresenterProvider;
    private Provider<SigningPresenter> signingPresenterProvider;
    private Provider<FidoTermsPresenter> fidoTermsPresenterProvider;
    private Provider<EUserAuthenticator> eUserAuthenticatorProvider;
    private Provider<FidoAuthenticator> fidoAuthenticatorProvider;
    private Provider<RegisterPresenter> registerPresenterProvider;
    /**
     * TokenRedeemer shows up three times in this class: as this Provider's element, as the
     * parameter of injectTokenRedeemer, and as both parameter and return type of b(TokenRedeemer).
     */
    private Provider<TokenRedeemer> tokenRedeemerProvider;
    private Provider<EUserService> eUserServiceProvider;
    /**
     * Unlike most fields here, this one is not declared as javax.inject.Provider. The seven fields
     * without that wrapper are coreProvider, cardDataCache, eWalletProvider, appComponent,
     * fidoClientModuleLoader, contextProvider and fingerprintAuthenticatorFactory, and each refers
     * to its object directly.
     */
    private CoreProvider coreProvider;
    /**
     * As a plain reference, it names one CardDataCache object for as long as the field is not
     * reassigned; there is no get() call at which a new instance could be produced, as there is
     * with the Provider fields.
     */
    private CardDataCache cardDataCache;
    private Provider<WalletStorage> walletStorageProvider;
    private Provider<EWalletApi> eWalletApiProvider;
    private Provider<HeaderTypeProvider> headerTypeProvider;
    private Provider<TransactionService> transactionServiceProvider;
    private Provider<WalletSdk> walletSdkProvider;
    private Provider<WalletCardLoader> walletCardLoaderProvider;
    private Provider<WalletPresenter> walletPresenterProvider;
    private EWalletProvider eWalletProvider;
    /**
     * EnrollmentFlow is this Provider's element and the parameter of injectEnrollmentFlow, but
     * unlike most injected types it has no private b overload.
     */
    private Provider<EnrollmentFlow> enrollmentFlowProvider;
    private Provider<PushHandler> pushHandlerProvider;
    private Provider<AppParameterManager> appParameterManagerProvider;
    private Provider<RegistrationState> registrationStateProvider;
    private Provider<RegistrationBackendService> registrationBackendServiceProvider;
    /**
     * JsonApiClient and JsonApiClientFactory both come from ewallet.core, and this class keeps a
     * Provider of each, here and in jsonApiClientFactoryProvider; no Java code ties the factory to
     * this provider.
     */
    private Provider<JsonApiClient> backendClientProvider;
    private Provider<RegistrationService> registrationServiceProvider;
    /**
     * Holds a ContextModule, the same type and name as Builder.appComponent; these are separate
     * fields on separate objects, and no Java statement copies one into the other.
     */
    private ContextModule appComponent;
    private Provider<RegistrationFlowController> registrationFlowControllerProvider;
    private Provider<NewsService> newsServiceProvider;
    private Provider<OfferRepository> offerRepositoryProvider;
    private Provider<FidoUserSession> fidoUserSessionProvider;
    private Provider<CurrencyManager> currencyManagerProvider;
    private Provider<AccountsManager> accountsManagerProvider;
    private Provider<InjectableHelper> injectableHelperProvider;
    private Provider<FaqLoader> faqLoaderProvider;
    private Provider<VoucherStore> voucherStoreProvider;
    private Provider<VoucherListLoader> voucherListLoaderProvider;
    private Provider<VoucherTermsLoader> voucherTermsLoaderProvider;
    /**
     * EUserMappingNavigator is both this Provider's element and the target of
     * injectEUserMappingNavigator and b(EUserMappingNavigator), so the same type is supplied by
     * and filled by this component.
     */
    private Provider<EUserMappingNavigator> eUserMappingNavigatorProvider;
    private Provider<SettingsManager> settingsManagerProvider;
    /**
     * No other member of this class refers to TdsClient; it is reachable here only through this
     * Provider.
     */
    private Provider<TdsClient> tdsClientProvider;
    private Provider<JsonApiClientFactory> jsonApiClientFactoryProvider;
    private Provider<NewsManager2> newsManagerProvider;
    private Provider<PaymentService> paymentServiceProvider;
    /**
     * Holds a FidoClientModule, the type that Builder.coreModule stores and
     * Builder.a(FidoClientModule) accepts; no Java statement moves the builder's value into this
     * field.
     */
    private FidoClientModule fidoClientModuleLoader;
    private Provider<SessionState> sessionStateProvider;
    private Provider<PaymentHistory> paymentHistoryProvider;
    private Provider<ConnectivityService> connectivityServiceProvider;
    private Provider<LoginManager> loginManagerProvider;
    private Provider<PaymentRetryQueue> paymentRetryQueueProvider;
    private Provider<VoucherArchive> voucherArchiveProvider;
    private Provider<EventTracker> eventTrackerProvider;
    private Provider<InactivityTimer> inactivityTimerProvider;
    private Provider<BillRepository> billRepositoryProvider;
    private Provider<BankingService> bankingServiceProvider;
    private Provider<PaymentLoader> paymentLoaderProvider;
    private Provider<SecurityManager> securityManagerProvider;
    private Provider<ErrorReporter> errorReporterProvider;
    private Provider<ConnectionMonitor> connectionMonitorProvider;
    private ContextProvider contextProvider;
    private Provider<LocaleSettings> localeSettingsProvider;
    /**
     * Held directly rather than through a Provider; d() returns a FingerprintAuthenticator, but no
     * Java code connects that method to this factory.
     */
    private FingerprintAuthenticatorFactory fingerprintAuthenticatorFactory;
    private Provider<OfferSynchronizer> offerSynchronizerProvider;
    /**
     * The element type is the imported ch.zendevik.android.fido.FidoManager, a different class
     * from ch.zendevik.android.fido.service.FidoManager taken by injectFidoManager; the two are
     * not interchangeable.
     */
    private Provider<FidoManager> fidoManagerProvider;
    /**
     * Holds LoginController2 from elibrary.session, whereas injectLoginController2 takes
     * LoginController from elibrary.login.controller; the two come from different imports.
     */
    private Provider<LoginController2> elibraryLoginControllerProvider;
    private Provider<RegistrationHandler> registrationHandlerProvider;
    /**
     * FidoService here resolves through the import of
     * ch.zendevik.android.fido.service.FidoService, which is listed twice; a repeated identical
     * single-type import is legal Java and adds nothing.
     */
    private Provider<FidoService> fidoGatewayServiceProvider;
    private Provider<FidoErrorReporter> fidoErrorReporterProvider;
    /**
     * FidoRegistrationService is both this Provider's element and the parameter of
     * injectFidoRegistrationService and b(FidoRegistrationService).
     */
    private Provider<FidoRegistrationService> fidoRegistrationServiceProvider;

    // All method bodies are supplied by the native library.
    static {
        // Runs once during class initialization, which comes before the static a() or the
        // constructor can execute, so the native symbols are present before any native method here
        // is called. If the library cannot be found, UnsatisfiedLinkError propagates, class
        // initialization fails, and later uses of the class get NoClassDefFoundError.
        System.loadLibrary("mfjava");
    }

    /**
     * Private, so only code inside AppComponentImpl or its nested Builder, JNI, or reflection can
     * construct one; the only method here that returns an AppComponent is Builder.a().
     */
    private AppComponentImpl(Builder builder) {
        // The builder is forwarded as given: this Java body neither checks it for null nor keeps
        // it, so what happens with a null builder is up to the native side.
        a(builder);
    }

    /**
     * Static factory for Builder, needed because Builder's constructor is private. As a static
     * native method its JNI function receives the class rather than an instance; it shares the
     * name a with two instance overloads, told apart by their parameter lists.
     */
    public static native Builder a();

    /**
     * Takes and returns WalletStatusChecker; no Java code in this class calls it, and c() returns
     * the same type without taking one.
     */
    private native WalletStatusChecker a(WalletStatusChecker walletStatusChecker);

    /**
     * Called in Java only from the constructor, before the new object is returned to its creator;
     * at that moment every field of the instance is still null.
     */
    private native void a(Builder builder);

    /**
     * No Java statement in this class calls any b overload. Overloads sharing a name are picked by
     * the argument's static type at compile time, so a reference typed as a supertype selects a
     * different b or fails to compile.
     */
    private native App b(App app);

    /**
     * Renaming this or any other b overload, or changing its parameter type or that type's
     * package, changes the JNI name or descriptor, so the native body no longer binds and the
     * mismatch shows up as UnsatisfiedLinkError.
     */
    private native InjectableHelper b(InjectableHelper injectableHelper);

    /**
     * The public method that takes ActivityPresenter is injectELibraryModule, not one named after
     * the type; pair the b overloads with inject methods by parameter type.
     */
    private native ActivityPresenter b(ActivityPresenter activityPresenter);

    /**
     * The parameter is named loginFlowPresenter but is typed LoginController; only the type
     * decides which overload a call reaches.
     */
    private native LoginController b(LoginController loginFlowPresenter);

    private native LoginFlowActivity b(LoginFlowActivity loginFlowActivity);

    private native FidoLoginFragment b(FidoLoginFragment fidoLoginFragment);

    private native FidoTermsFragment b(FidoTermsFragment fidoTermsFragment);

    private native MivetixLoginHandler b(MivetixLoginHandler mivetixLoginHandler);

    /**
     * No public inject method in this class takes ContractDataLoader, and no Java code here calls
     * this overload.
     */
    private native ContractDataLoader b(ContractDataLoader contractDataLoader);

    /**
     * The only b overload with no parameter; it returns NfcSupport, a type no other member here
     * uses. JNI binds by name plus descriptor, so this b() and every b(X) are separate native
     * bindings.
     */
    private native NfcSupport b();

    private native RegisterPresenter b(RegisterPresenter registerPresenter);

    private native AuthPresenter b(AuthPresenter authPresenter);

    private native FidoTermsPresenter b(FidoTermsPresenter fidoTermsPresenter);

    private native SigningPresenter b(SigningPresenter signingPresenter);

    private native FidoAuthenticator b(FidoAuthenticator fidoAuthenticator);

    private native EUserAuthenticator b(EUserAuthenticator eUserAuthenticator);

    private native FidoTransactionSignerReceiver b(FidoTransactionSignerReceiver fidoTransactionSignerReceiver);

    private native FidoErrorReporter b(FidoErrorReporter fidoErrorReporter);

    private native TokenRedeemer b(TokenRedeemer tokenRedeemer);

    /**
     * No public method in this class takes FidoService; injectFidoManager takes the service
     * package's FidoManager instead.
     */
    private native FidoService b(FidoService fidoService);

    private native FidoRegistrationService b(FidoRegistrationService fidoRegistrationService);

    private native EventHandler b(EventHandler eventHandler);

    private native Activate3DSActivity b(Activate3DSActivity activate3DSActivity);

    private native ActivateFragment b(ActivateFragment activateFragment);

    private native CardsFragment b(CardsFragment cardsFragment);

    private native EUserSettingsFragment b(EUserSettingsFragment eUserSettingsFragment);

    private native EUsersListFragment b(EUsersListFragment eUsersListFragment);

    private native FidoManageEUsersActivity b(FidoManageEUsersActivity fidoManageEUsersActivity);

    private native PushLoginActivity b(PushLoginActivity pushLoginActivity);

    private native FidoRegistrationActivity b(FidoRegistrationActivity fidoRegistrationActivity);

    private native SimpleWebViewActivity b(SimpleWebViewActivity simpleWebViewActivity);

    private native PushRegistrationFragment b(PushRegistrationFragment pushRegistrationFragment);

    private native PinInputFragment b(PinInputFragment pinInputFragment);

    private native VerificationFragment b(VerificationFragment verificationFragment);

    private native FidoErrorActivity b(FidoErrorActivity fidoErrorActivity);

    private native FidoNotificationsErrorActivity b(FidoNotificationsErrorActivity fidoNotificationsErrorActivity);

    private native FidoRegistrationSetupErrorActivity b(FidoRegistrationSetupErrorActivity fidoRegistrationSetupErrorActivity);

    private native FidoTermsAndConditionsActivity b(FidoTermsAndConditionsActivity fidoTermsAndConditionsActivity);

    private native FidoRegistrationTeaserActivity b(FidoRegistrationTeaserActivity fidoRegistrationTeaserActivity);

    /**
     * DeviceEligibilityChecker is also the element type of the first declared field,
     * deviceEligibilityCheckerProvider, and the parameter of injectDeviceEligibilityChecker.
     */
    private native DeviceEligibilityChecker b(DeviceEligibilityChecker deviceEligibilityChecker);

    /**
     * Its public counterpart is injectFidoTermsHandler, whose name does not follow this type; find
     * the pair by parameter type.
     */
    private native FidoRegistrationHelper b(FidoRegistrationHelper fidoRegistrationHelper);

    private native PaymentService b(PaymentService paymentService);

    private native OnlinePaymentActivity b(OnlinePaymentActivity onlinePaymentActivity);

    private native OnlinePaymentConfirmFragment b(OnlinePaymentConfirmFragment onlinePaymentConfirmFragment);

    private native OnlinePaymentDetailFragment b(OnlinePaymentDetailFragment onlinePaymentDetailFragment);

    private native OnlinePaymentFragment b(OnlinePaymentFragment onlinePaymentFragment);

    private native CardSettingsFragment b(CardSettingsFragment cardSettingsFragment);

    private native ConfirmationActivity b(ConfirmationActivity confirmationActivity);

    private native TransactionHistoryFragment b(TransactionHistoryFragment transactionHistoryFragment);

    private native TwintTransactionHistoryFragment b(TwintTransactionHistoryFragment twintTransactionHistoryFragment);

    private native EWalletActivity b(EWalletActivity eWalletActivity);

    private native EWalletFragment b(EWalletFragment eWalletFragment);

    private native EWalletInitialFragment b(EWalletInitialFragment eWalletInitialFragment);

    private native EWalletSetupActivity b(EWalletSetupActivity eWalletSetupActivity);

    private native PaymentCardsFragment b(PaymentCardsFragment paymentCardsFragment);

    private native TwintAuthorizationActivity b(TwintAuthorizationActivity twintAuthorizationActivity);

    private native EWalletWizardActivity b(EWalletWizardActivity eWalletWizardActivity);

    private native EnrollCardTncActivity b(EnrollCardTncActivity enrollCardTncActivity);

    private native FcmMessageListenerService b(FcmMessageListenerService fcmMessageListenerService);

    private native PushDismissedBroadcastReceiver b(PushDismissedBroadcastReceiver pushDismissedBroadcastReceiver);

    private native QrCodeHelpActivity b(QrCodeHelpActivity qrCodeHelpActivity);

    private native QrCodeScanActivity b(QrCodeScanActivity qrCodeScanActivity);

    /**
     * EUserService is both a Provider element, in eUserServiceProvider, and an injection target,
     * here and in injectEUserService.
     */
    private native EUserService b(EUserService eUserService);

    private native ConnectionMonitor b(ConnectionMonitor connectionMonitor);

    private native VoucherListLoader b(VoucherListLoader voucherListLoader);

    /**
     * RegistrationBackendService likewise has a Provider field,
     * registrationBackendServiceProvider, and a public injectRegistrationBackendService.
     */
    private native RegistrationBackendService b(RegistrationBackendService registrationBackendService);

    private native WCMSActivity b(WCMSActivity wcmsActivity);

    private native AppLinksActivity b(AppLinksActivity appLinksActivity);

    private native BenefitActivateActivity b(BenefitActivateActivity benefitActivateActivity);

    private native BenefitInfoActivity b(BenefitInfoActivity benefitInfoActivity);

    private native BenefitLocationsActivity b(BenefitLocationsActivity benefitLocationsActivity);

    private native BenefitOfferDetailActivity b(BenefitOfferDetailActivity benefitOfferDetailActivity);

    private native BenefitsActivity b(BenefitsActivity benefitsActivity);

    /**
     * BenefitPagerAdapter, like NewsPagerAdapter further down, is an adapter rather than an
     * activity or fragment, yet it has the same b and inject pair as the screens.
     */
    private native BenefitPagerAdapter b(BenefitPagerAdapter benefitPagerAdapter);

    private native DrawerNavigation b(DrawerNavigation drawerNavigation);

    private native EFinanceLoggedInActivity b(EFinanceLoggedInActivity eFinanceLoggedInActivity);

    private native EFinanceLoggedOutActivity b(EFinanceLoggedOutActivity eFinanceLoggedOutActivity);

    private native ETradingLoggedInActivity b(ETradingLoggedInActivity eTradingLoggedInActivity);

    private native ETradingLoggedOutActivity b(ETradingLoggedOutActivity eTradingLoggedOutActivity);

    private native BottomNavigationComponent b(BottomNavigationComponent bottomNavigationComponent);

    private native EFinanceLoggedInNavigation b(EFinanceLoggedInNavigation eFinanceLoggedInNavigation);

    private native EUserDeletedActivity b(EUserDeletedActivity eUserDeletedActivity);

    private native EUserFunctionsActivity b(EUserFunctionsActivity eUserFunctionsActivity);

    private native EUserMappingActivity b(EUserMappingActivity eUserMappingActivity);

    private native EUserSelectActivity b(EUserSelectActivity eUserSelectActivity);

    /**
     * One of the few types with a Provider field, a b overload and a public inject method all at
     * once.
     */
    private native EUserMappingNavigator b(EUserMappingNavigator eUserMappingNavigator);

    private native EUserScannerActivity b(EUserScannerActivity eUserScannerActivity);

    private native QuickServiceActivity b(QuickServiceActivity quickServiceActivity);

    private native TosAccessibleFromFastserviceActivity b(TosAccessibleFromFastserviceActivity tosAccessibleFromFastserviceActivity);

    private native VouchersAndTopUpActivity b(VouchersAndTopUpActivity vouchersAndTopUpActivity);

    private native TransactionsActivity b(TransactionsActivity transactionsActivity);

    private native ConverterActivity b(ConverterActivity converterActivity);

    private native CurrencySelectActivity b(CurrencySelectActivity currencySelectActivity);

    private native CurrencyConverterPresenter b(CurrencyConverterPresenter currencyConverterPresenter);

    private native QuickServiceGridController b(QuickServiceGridController quickServiceGridController);

    private native InitialScreenActivity b(InitialScreenActivity initialScreenActivity);

    private native PhoneCreditActivity b(PhoneCreditActivity phoneCreditActivity);

    private native PhoneCreditDoneActivity b(PhoneCreditDoneActivity phoneCreditDoneActivity);

    private native TransferMoneyActivity b(TransferMoneyActivity transferMoneyActivity);

    private native TransferMoneyDoneActivity b(TransferMoneyDoneActivity transferMoneyDoneActivity);

    private native PhoneCreditPresenter b(PhoneCreditPresenter phoneCreditPresenter);

    private native PaymentsHistoryActivity b(PaymentsHistoryActivity paymentsHistoryActivity);

    private native QrCodeEditActivity b(QrCodeEditActivity qrCodeEditActivity);

    private native QrCodeGenerateActivity b(QrCodeGenerateActivity qrCodeGenerateActivity);

    private native QrCodeListAccountsActivity b(QrCodeListAccountsActivity qrCodeListAccountsActivity);

    private native QSSettingsActivity b(QSSettingsActivity qsSettingsActivity);

    private native ManageAccountsActivity b(ManageAccountsActivity manageAccountsActivity);

    private native ManageAccountsEditActivity b(ManageAccountsEditActivity manageAccountsEditActivity);

    /**
     * The change-limit screens are declared First, Fourth, Second, Third, which is alphabetical
     * order; neither Java nor JNI cares about declaration order, so this says nothing about the
     * order the screens appear in.
     */
    private native ChangeLimitFirstScreenActivity b(ChangeLimitFirstScreenActivity changeLimitFirstScreenActivity);

    private native ChangeLimitFourthScreenActivity b(ChangeLimitFourthScreenActivity changeLimitFourthScreenActivity);

    private native ChangeLimitSecondScreenActivity b(ChangeLimitSecondScreenActivity changeLimitSecondScreenActivity);

    private native ChangeLimitThirdScreenActivity b(ChangeLimitThirdScreenActivity changeLimitThirdScreenActivity);

    private native ChangePasswordActivity b(ChangePasswordActivity changePasswordActivity);

    private native ChangedPasswordActivity b(ChangedPasswordActivity changedPasswordActivity);

    private native UnregisterActivity b(UnregisterActivity unregisterActivity);

    private native UnregisteredActivity b(UnregisteredActivity unregisteredActivity);

    private native BuyVoucherActivity b(BuyVoucherActivity buyVoucherActivity);

    private native SelectVoucherProductActivity b(SelectVoucherProductActivity selectVoucherProductActivity);

    private native SelectVoucherProviderActivity b(SelectVoucherProviderActivity selectVoucherProviderActivity);

    private native SelectVoucherSortingActivity b(SelectVoucherSortingActivity selectVoucherSortingActivity);

    private native ShowPurchaseActivity b(ShowPurchaseActivity showPurchaseActivity);

    private native VoucherListActivity b(VoucherListActivity voucherListActivity);

    private native VoucherReviewActivity b(VoucherReviewActivity voucherReviewActivity);

    private native VoucherTermsAndConditionsActivity b(VoucherTermsAndConditionsActivity voucherTermsAndConditionsActivity);

    private native BuyVoucherPresenter b(BuyVoucherPresenter buyVoucherPresenter);

    private native FingerprintConfigurationActivity b(FingerprintConfigurationActivity fingerprintConfigurationActivity);

    private native FingerprintDialogController b(FingerprintDialogController fingerprintDialogController);

    /**
     * FingerprintPresenter is handled by three members: this overload, which takes one and returns
     * the type, the parameterless e(), which only returns one, and injectFingerprintPresenter,
     * which takes one and returns nothing.
     */
    private native FingerprintPresenter b(FingerprintPresenter fingerprintPresenter);

    private native AboutActivity b(AboutActivity aboutActivity);

    private native ConfigurationActivity b(ConfigurationActivity configurationActivity);

    private native ContactActivity b(ContactActivity contactActivity);

    private native CrashTestActivity b(CrashTestActivity crashTestActivity);

    private native FaqAnswerActivity b(FaqAnswerActivity faqAnswerActivity);

    private native FaqListActivity b(FaqListActivity faqListActivity);

    private native HelpMenuActivity b(HelpMenuActivity helpMenuActivity);

    private native DeepLinksActivity b(DeepLinksActivity deepLinksActivity);

    private native HomeActivity b(HomeActivity homeActivity);

    private native SplashScreenActivity b(SplashScreenActivity splashScreenActivity);

    private native HomePresenter b(HomePresenter homePresenter);

    private native QuickServiceLoginActivity b(QuickServiceLoginActivity quickServiceLoginActivity);

    private native LoginPresenter b(LoginPresenter loginPresenter);

    private native NewsOverviewActivity b(NewsOverviewActivity newsOverviewActivity);

    private native NewsItemFragment b(NewsItemFragment newsItemFragment);

    private native NewsPagerAdapter b(NewsPagerAdapter newsPagerAdapter);

    private native PushConfigurationActivity b(PushConfigurationActivity pushConfigurationActivity);

    private native RegistrationAccountsActivity b(RegistrationAccountsActivity registrationAccountsActivity);

    private native RegistrationChallengeActivity b(RegistrationChallengeActivity registrationChallengeActivity);

    private native RegistrationCompleteScreenActivity b(RegistrationCompleteScreenActivity registrationCompleteScreenActivity);

    private native RegistrationIntroductionActivity b(RegistrationIntroductionActivity registrationIntroductionActivity);

    private native RegistrationOrderDocumentsActivity b(RegistrationOrderDocumentsActivity registrationOrderDocumentsActivity);

    private native RegistrationPasswordActivity b(RegistrationPasswordActivity registrationPasswordActivity);

    private native RegistrationPfiCardActivity b(RegistrationPfiCardActivity registrationPfiCardActivity);

    private native RegistrationPhoneNumberActivity b(RegistrationPhoneNumberActivity registrationPhoneNumberActivity);

    private native RegistrationSmsCodeActivity b(RegistrationSmsCodeActivity registrationSmsCodeActivity);

    private native RegistrationSubscriberConditionsActivity b(RegistrationSubscriberConditionsActivity registrationSubscriberConditionsActivity);

    private native RegistrationTncActivity b(RegistrationTncActivity registrationTncActivity);

    /**
     * Last of the one-argument b overloads; the parameterless c(), d() and e() follow.
     */
    private native WidgetConfigurationActivity b(WidgetConfigurationActivity widgetConfigurationActivity);

    /**
     * Returns a WalletStatusChecker without taking one, while a(WalletStatusChecker) takes one and
     * returns the same type; no Java code calls either.
     */
    private native WalletStatusChecker c();

    /**
     * Returns FingerprintAuthenticator, a type that appears nowhere else in this class's
     * signatures.
     */
    private native FingerprintAuthenticator d();

    /**
     * Parameterless like b(), c() and d(); no Java code in this class calls it.
     */
    private native FingerprintPresenter e();

    @Override
    public native void injectApp(App app);

    @Override
    public native void injectCoreUtilHelper(InjectableHelper injectableHelper);

    @Override
    public native void injectELibraryModule(ActivityPresenter activityPresenter);

    /**
     * Takes LoginController from elibrary.login.controller, not the LoginController2 type held in
     * elibraryLoginControllerProvider, so passing a LoginController2 reference does not compile
     * unless that class extends LoginController.
     */
    @Override
    public native void injectLoginController2(LoginController loginFlowPresenter);

    @Override
    public native void injectLoginFlowActivity(LoginFlowActivity loginFlowActivity);

    @Override
    public native void injectFidoLoginFragment(FidoLoginFragment fidoLoginFragment);

    @Override
    public native void injectFidoTermsFragment(FidoTermsFragment fidoTermsFragment);

    @Override
    public native void injectMivetixLoginHandler(MivetixLoginHandler mivetixLoginHandler);

    /**
     * Unlike its neighbours, no private b overload takes EnrollmentFlow; the type appears
     * elsewhere only as enrollmentFlowProvider's element.
     */
    @Override
    public native void injectEnrollmentFlow(EnrollmentFlow enrollmentFlow);

    @Override
    public native void injectRegisterPresenter(RegisterPresenter registerPresenter);

    @Override
    public native void injectAuthPresenter(AuthPresenter authPresenter);

    @Override
    public native void injectFidoTermsPresenter(FidoTermsPresenter fidoTermsPresenter);

    @Override
    public native void injectSigningPresenter(SigningPresenter signingPresenter);

    @Override
    public native void injectFidoAuthenticator(FidoAuthenticator fidoAuthenticator);

    @Override
    public native void injectEUserAuthenticator(EUserAuthenticator eUserAuthenticator);

    @Override
    public native void injectFidoTransactionSignerReceiver(FidoTransactionSignerReceiver fidoTransactionSignerReceiver);

    @Override
    public native void injectFidoErrorReporter(FidoErrorReporter fidoErrorReporter);

    @Override
    public native void injectTokenRedeemer(TokenRedeemer tokenRedeemer);

    /**
     * The fully qualified name is needed because the simple name FidoManager already refers to the
     * imported ch.zendevik.android.fido.FidoManager; shortening it would change the parameter type
     * and break the match with AppComponent.
     */
    @Override
    public native void injectFidoManager(ch.zendevik.android.fido.service.FidoManager fidoManager);

    @Override
    public native void injectFidoRegistrationService(FidoRegistrationService fidoRegistrationService);

    @Override
    public native void injectEventHandler(EventHandler eventHandler);

    @Override
    public native void injectActivate3DSActivity(Activate3DSActivity activate3DSActivity);

    @Override
    public native void injectActivateFragment(ActivateFragment activateFragment);

    @Override
    public native void injectCardsFragment(CardsFragment cardsFragment);

    @Override
    public native void injectEUserSettingsFragment(EUserSettingsFragment eUserSettingsFragment);

    @Override
    public native void injectEUsersListFragment(EUsersListFragment eUsersListFragment);

    @Override
    public native void injectFidoManageEUsersActivity(FidoManageEUsersActivity fidoManageEUsersActivity);

    @Override
    public native void injectPushLoginActivity(PushLoginActivity pushLoginActivity);

    @Override
    public native void injectFidoRegistrationActivity(FidoRegistrationActivity fidoRegistrationActivity);

    @Override
    public native void injectSimpleWebViewActivity(SimpleWebViewActivity simpleWebViewActivity);

    @Override
    public native void injectPushRegistrationFragment(PushRegistrationFragment pushRegistrationFragment);

    @Override
    public native void injectPinInputFragment(PinInputFragment pinInputFragment);

    @Override
    public native void injectVerificationFragment(VerificationFragment verificationFragment);

    @Override
    public native void injectFidoErrorActivity(FidoErrorActivity fidoErrorActivity);

    @Override
    public native void injectFidoNotificationsErrorActivity(FidoNotificationsErrorActivity fidoNotificationsErrorActivity);

    @Override
    public native void injectFidoRegistrationSetupErrorActivity(FidoRegistrationSetupErrorActivity fidoRegistrationSetupErrorActivity);

    @Override
    public native void injectFidoTermsAndConditionsActivity(FidoTermsAndConditionsActivity fidoTermsAndConditionsActivity);

    @Override
    public native void injectFidoRegistrationTeaserActivity(FidoRegistrationTeaserActivity fidoRegistrationTeaserActivity);

    @Override
    public native void injectDeviceEligibilityChecker(DeviceEligibilityChecker deviceEligibilityChecker);

    /**
     * Takes FidoRegistrationHelper, the same type as b(FidoRegistrationHelper); the method name
     * plays no part in overload choice or JNI binding beyond its own symbol.
     */
    @Override
    public native void injectFidoTermsHandler(FidoRegistrationHelper fidoRegistrationHelper);

    /**
     * PaymentService is both the element of paymentServiceProvider and the parameter here and of
     * b(PaymentService).
     */
    @Override
    public native void injectPaymentService(PaymentService paymentService);

    @Override
    public native void injectOnlinePaymentActivity(OnlinePaymentActivity onlinePaymentActivity);

    @Override
    public native void injectOnlinePaymentConfirmFragment(OnlinePaymentConfirmFragment onlinePaymentConfirmFragment);

    @Override
    public native void injectOnlinePaymentDetailFragment(OnlinePaymentDetailFragment onlinePaymentDetailFragment);

    @Override
    public native void injectOnlinePaymentFragment(OnlinePaymentFragment onlinePaymentFragment);

    @Override
    public native void injectCardSettingsFragment(CardSettingsFragment cardSettingsFragment);

    @Override
    public native void injectConfirmationActivity(ConfirmationActivity confirmationActivity);

    @Override
    public native void injectTransactionHistoryFragment(TransactionHistoryFragment transactionHistoryFragment);

    @Override
    public native void injectTwintTransactionHistoryFragment(TwintTransactionHistoryFragment twintTransactionHistoryFragment);

    @Override
    public native void injectEWalletActivity(EWalletActivity eWalletActivity);

    @Override
    public native void injectEWalletFragment(EWalletFragment eWalletFragment);

    @Override
    public native void injectEWalletInitialFragment(EWalletInitialFragment eWalletInitialFragment);

    @Override
    public native void injectEWalletSetupActivity(EWalletSetupActivity eWalletSetupActivity);

    @Override
    public native void injectPaymentCardsFragment(PaymentCardsFragment paymentCardsFragment);

    @Override
    public native void injectTwintAuthorizationActivity(TwintAuthorizationActivity twintAuthorizationActivity);

    @Override
    public native void injectEWalletWizardActivity(EWalletWizardActivity eWalletWizardActivity);

    @Override
    public native void injectEnrollCardTncActivity(EnrollCardTncActivity enrollCardTncActivity);

    @Override
    public native void injectFcmMessageListenerService(FcmMessageListenerService fcmMessageListenerService);

    @Override
    public native void injectPushDismissedBroadcastReceiver(PushDismissedBroadcastReceiver pushDismissedBroadcastReceiver);

    @Override
    public native void injectQrCodeHelpActivity(QrCodeHelpActivity qrCodeHelpActivity);

    @Override
    public native void injectQrCodeScanActivity(QrCodeScanActivity qrCodeScanActivity);

    @Override
    public native void injectEUserService(EUserService eUserService);

    @Override
    public native void injectConnectionMonitor(ConnectionMonitor connectionMonitor);

    /**
     * Has no private b counterpart; NewsService otherwise appears only as newsServiceProvider's
     * element.
     */
    @Override
    public native void injectNewsService(NewsService newsService);

    @Override
    public native void injectVoucherListLoader(VoucherListLoader voucherListLoader);

    @Override
    public native void injectRegistrationBackendService(RegistrationBackendService registrationBackendService);

    @Override
    public native void injectWCMSActivity(WCMSActivity wcmsActivity);

    @Override
    public native void injectAppLinksActivity(AppLinksActivity appLinksActivity);

    @Override
    public native void injectBenefitActivateActivity(BenefitActivateActivity benefitActivateActivity);

    @Override
    public native void injectBenefitInfoActivity(BenefitInfoActivity benefitInfoActivity);

    @Override
    public native void injectBenefitLocationsActivity(BenefitLocationsActivity benefitLocationsActivity);

    @Override
    public native void injectBenefitOfferDetailActivity(BenefitOfferDetailActivity benefitOfferDetailActivity);

    @Override
    public native void injectBenefitsActivity(BenefitsActivity benefitsActivity);

    @Override
    public native void injectBenefitPagerAdapter(BenefitPagerAdapter benefitPagerAdapter);

    @Override
    public native void injectDrawerNavigation(DrawerNavigation drawerNavigation);

    @Override
    public native void injectEFinanceLoggedInActivity(EFinanceLoggedInActivity eFinanceLoggedInActivity);

    @Override
    public native void injectEFinanceLoggedOutActivity(EFinanceLoggedOutActivity eFinanceLoggedOutActivity);

    @Override
    public native void injectETradingLoggedInActivity(ETradingLoggedInActivity eTradingLoggedInActivity);

    @Override
    public native void injectETradingLoggedOutActivity(ETradingLoggedOutActivity eTradingLoggedOutActivity);

    @Override
    public native void injectBottomNavigationComponent(BottomNavigationComponent bottomNavigationComponent);

    @Override
    public native void injectEFinanceLoggedInNavigation(EFinanceLoggedInNavigation eFinanceLoggedInNavigation);

    @Override
    public native void injectEUserDeletedActivity(EUserDeletedActivity eUserDeletedActivity);

    @Override
    public native void injectEUserFunctionsActivity(EUserFunctionsActivity eUserFunctionsActivity);

    @Override
    public native void injectEUserMappingActivity(EUserMappingActivity eUserMappingActivity);

    @Override
    public native void injectEUserSelectActivity(EUserSelectActivity eUserSelectActivity);

    @Override
    public native void injectEUserMappingNavigator(EUserMappingNavigator eUserMappingNavigator);

    @Override
    public native void injectEUserScannerActivity(EUserScannerActivity eUserScannerActivity);

    @Override
    public native void injectQuickServiceActivity(QuickServiceActivity quickServiceActivity);

    @Override
    public native void injectTosAccessibleFromFastserviceActivity(TosAccessibleFromFastserviceActivity tosAccessibleFromFastserviceActivity);

    @Override
    public native void injectVouchersAndTopUpActivity(VouchersAndTopUpActivity vouchersAndTopUpActivity);

    @Override
    public native void injectTransactionsActivity(TransactionsActivity transactionsActivity);

    @Override
    public native void injectConverterActivity(ConverterActivity converterActivity);

    @Override
    public native void injectCurrencySelectActivity(CurrencySelectActivity currencySelectActivity);

    @Override
    public native void injectCurrencyConverterPresenter(CurrencyConverterPresenter currencyConverterPresenter);

    @Override
    public native void injectQuickServiceGridController(QuickServiceGridController quickServiceGridController);

    @Override
    public native void injectInitialScreenActivity(InitialScreenActivity initialScreenActivity);

    @Override
    public native void injectPhoneCreditActivity(PhoneCreditActivity phoneCreditActivity);

    @Override
    public native void injectPhoneCreditDoneActivity(PhoneCreditDoneActivity phoneCreditDoneActivity);

    @Override
    public native void injectTransferMoneyActivity(TransferMoneyActivity transferMoneyActivity);

    @Override
    public native void injectTransferMoneyDoneActivity(TransferMoneyDoneActivity transferMoneyDoneActivity);

    @Override
    public native void injectPhoneCreditPresenter(PhoneCreditPresenter phoneCreditPresenter);

    @Override
    public native void injectPaymentsHistoryActivity(PaymentsHistoryActivity paymentsHistoryActivity);

    @Override
    public native void injectQrCodeEditActivity(QrCodeEditActivity qrCodeEditActivity);

    @Override
    public native void injectQrCodeGenerateActivity(QrCodeGenerateActivity qrCodeGenerateActivity);

    @Override
    public native void injectQrCodeListAccountsActivity(QrCodeListAccountsActivity qrCodeListAccountsActivity);

    @Override
    public native void injectQSSettingsActivity(QSSettingsActivity qsSettingsActivity);

    @Override
    public native void injectManageAccountsActivity(ManageAccountsActivity manageAccountsActivity);

    @Override
    public native void injectManageAccountsEditActivity(ManageAccountsEditActivity manageAccountsEditActivity);

    /**
     * Declared in alphabetical order with Fourth before Second and Third; AppComponent dispatch is
     * by name, so reordering or regrouping these declarations changes nothing at run time.
     */
    @Override
    public native void injectChangeLimitFirstScreenActivity(ChangeLimitFirstScreenActivity changeLimitFirstScreenActivity);

    @Override
    public native void injectChangeLimitFourthScreenActivity(ChangeLimitFourthScreenActivity changeLimitFourthScreenActivity);

    @Override
    public native void injectChangeLimitSecondScreenActivity(ChangeLimitSecondScreenActivity changeLimitSecondScreenActivity);

    @Override
    public native void injectChangeLimitThirdScreenActivity(ChangeLimitThirdScreenActivity changeLimitThirdScreenActivity);

    @Override
    public native void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);

    @Override
    public native void injectChangedPasswordActivity(ChangedPasswordActivity changedPasswordActivity);

    @Override
    public native void injectUnregisterActivity(UnregisterActivity unregisterActivity);

    @Override
    public native void injectUnregisteredActivity(UnregisteredActivity unregisteredActivity);

    @Override
    public native void injectBuyVoucherActivity(BuyVoucherActivity buyVoucherActivity);

    @Override
    public native void injectSelectVoucherProductActivity(SelectVoucherProductActivity selectVoucherProductActivity);

    @Override
    public native void injectSelectVoucherProviderActivity(SelectVoucherProviderActivity selectVoucherProviderActivity);

    @Override
    public native void injectSelectVoucherSortingActivity(SelectVoucherSortingActivity selectVoucherSortingActivity);

    @Override
    public native void injectShowPurchaseActivity(ShowPurchaseActivity showPurchaseActivity);

    @Override
    public native void injectVoucherListActivity(VoucherListActivity voucherListActivity);

    @Override
    public native void injectVoucherReviewActivity(VoucherReviewActivity voucherReviewActivity);

    @Override
    public native void injectVoucherTermsAndConditionsActivity(VoucherTermsAndConditionsActivity voucherTermsAndConditionsActivity);

    @Override
    public native void injectBuyVoucherPresenter(BuyVoucherPresenter buyVoucherPresenter);

    @Override
    public native void injectFingerprintConfigurationActivity(FingerprintConfigurationActivity fingerprintConfigurationActivity);

    @Override
    public native void injectFingerprintDialogController(FingerprintDialogController fingerprintDialogController);

    @Override
    public native void injectFingerprintPresenter(FingerprintPresenter fingerprintPresenter);

    @Override
    public native void injectAboutActivity(AboutActivity aboutActivity);

    @Override
    public native void injectConfigurationActivity(ConfigurationActivity configurationActivity);

    @Override
    public native void injectContactActivity(ContactActivity contactActivity);

    @Override
    public native void injectCrashTestActivity(CrashTestActivity crashTestActivity);

    @Override
    public native void injectFaqAnswerActivity(FaqAnswerActivity faqAnswerActivity);

    @Override
    public native void injectFaqListActivity(FaqListActivity faqListActivity);

    @Override
    public native void injectHelpMenuActivity(HelpMenuActivity helpMenuActivity);

    @Override
    public native void injectDeepLinksActivity(DeepLinksActivity deepLinksActivity);

    @Override
    public native void injectHomeActivity(HomeActivity homeActivity);

    @Override
    public native void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);

    @Override
    public native void injectHomePresenter(HomePresenter homePresenter);

    @Override
    public native void injectQuickServiceLoginActivity(QuickServiceLoginActivity quickServiceLoginActivity);

    @Override
    public native void injectLoginPresenter(LoginPresenter loginPresenter);

    @Override
    public native void injectNewsOverviewActivity(NewsOverviewActivity newsOverviewActivity);

    @Override
    public native void injectNewsItemFragment(NewsItemFragment newsItemFragment);

    @Override
    public native void injectNewsPagerAdapter(NewsPagerAdapter newsPagerAdapter);

    @Override
    public native void injectPushConfigurationActivity(PushConfigurationActivity pushConfigurationActivity);

    /**
     * The eleven registration screens from here to injectRegistrationTncActivity are listed
     * alphabetically by class name; RegistrationFlowController and RegistrationState appear only
     * as Provider fields, not as inject targets.
     */
    @Override
    public native void injectRegistrationAccountsActivity(RegistrationAccountsActivity registrationAccountsActivity);

    @Override
    public native void injectRegistrationChallengeActivity(RegistrationChallengeActivity registrationChallengeActivity);

    @Override
    public native void injectRegistrationCompleteScreenActivity(RegistrationCompleteScreenActivity registrationCompleteScreenActivity);

    @Override
    public native void injectRegistrationIntroductionActivity(RegistrationIntroductionActivity registrationIntroductionActivity);

    @Override
    public native void injectRegistrationOrderDocumentsActivity(RegistrationOrderDocumentsActivity registrationOrderDocumentsActivity);

    @Override
    public native void injectRegistrationPasswordActivity(RegistrationPasswordActivity registrationPasswordActivity);

    @Override
    public native void injectRegistrationPfiCardActivity(RegistrationPfiCardActivity registrationPfiCardActivity);

    @Override
    public native void injectRegistrationPhoneNumberActivity(RegistrationPhoneNumberActivity registrationPhoneNumberActivity);

    @Override
    public native void injectRegistrationSmsCodeActivity(RegistrationSmsCodeActivity registrationSmsCodeActivity);

    @Override
    public native void injectRegistrationSubscriberConditionsActivity(RegistrationSubscriberConditionsActivity registrationSubscriberConditionsActivity);

    @Override
    public native void injectRegistrationTncActivity(RegistrationTncActivity registrationTncActivity);

    /**
     * Last AppComponent method; each inject method above returns void, so any result is seen only
     * through the object passed in.
     */
    @Override
    public native void injectWidgetConfigurationActivity(WidgetConfigurationActivity widgetConfigurationActivity);

    /**
     * Static nested class, so a Builder needs no AppComponentImpl instance; final with a private
     * constructor, so outside this class it can be obtained only from AppComponentImpl.a() or
     * through JNI or reflection.
     */
    public static final class Builder {
        /**
         * No Java statement writes it, so it stays null unless JNI or reflection sets it;
         * a(FidoClientModule) is the public method that accepts a value of this type.
         */
        private FidoClientModule coreModule;

        /**
         * a(CoreModule) accepts this type and a(FidoClientModule) the other, so by their Java
         * signatures the two calls can be made in either order.
         */
        private CoreModule networkModule;

        /**
         * No public a(...) overload takes an EWalletModule, so from Java only access$3900 exposes
         * a value of this field's type.
         */
        private EWalletModule storageModule;

        /**
         * Same name and type as the outer class's appComponent field but a separate field on a
         * separate object.
         */
        private ContextModule appComponent;

        static {
            // Builder is initialized on its own, apart from AppComponentImpl, so it loads the
            // library as well; a second loadLibrary call with the same name in the same class
            // loader is ignored.
            System.loadLibrary("mfjava");
        }

        /**
         * AppComponentImpl can call this private constructor because Builder is nested inside it;
         * all four fields start as null.
         */
        private Builder() {}

        /**
         * These four static accessors each take a Builder and return the type of one of its
         * fields. The types are FidoClientModule, CoreModule, EWalletModule and ContextModule,
         * matching coreModule, networkModule, storageModule and appComponent. They are
         * package-private, so any code in ch.zendevik.android.auth can call them, with any
         * Builder or with null. The $ is legal in a Java identifier and is escaped in the native
         * symbol name. Any rename, even of the number, leaves the method unbound.
         */
        static native FidoClientModule access$3700(Builder builder);

        static native CoreModule access$3800(Builder builder);

        static native EWalletModule access$3900(Builder builder);

        static native ContextModule access$4000(Builder builder);

        /**
         * Declared to return the AppComponent interface rather than AppComponentImpl, so callers
         * depend only on the inject methods of that interface.
         */
        public native AppComponent a();

        /**
         * Returning Builder permits chained calls such as a(fidoModule).a(coreModule).a() on one
         * builder.
         */
        public native Builder a(FidoClientModule fidoClientModule);

        /**
         * Overloads with the other a(...) methods by parameter type; unless one module type
         * extends another, a bare null argument is ambiguous and needs a cast to pick an overload.
         */
        public native Builder a(CoreModule coreModule);

        @Deprecated
        public native Builder a(PlaceholderModule placeholderModule);
    }
}
