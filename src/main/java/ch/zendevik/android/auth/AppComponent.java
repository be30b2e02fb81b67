/*
 * Declares the injection points through which classes get their dependencies from the app's object
 * graph after something else has already built them. Every method takes an existing instance and
 * returns nothing, so the caller keeps its own reference and the same object ends up with its
 * injectable members set. The methods are grouped under the file's own section comments: login,
 * wallet enrollment, FIDO, online payment, PES cards and wallet, push and QR code, background
 * services, and the rest of the user interface. No method depends on another, so they can be
 * called in any order. Each call must happen on an instance before that instance reads the members
 * it fills.
 */
package ch.zendevik.android.auth;

import ch.zendevik.android.App;
import ch.zendevik.android.core.util.InjectableHelper;
import ch.zendevik.android.elibrary.handler.ActivityPresenter;
import ch.zendevik.android.elibrary.login.controller.LoginController;
import ch.zendevik.android.elibrary.login.ui.LoginFlowActivity;
import ch.zendevik.android.elibrary.login.ui.fragment.FidoLoginFragment;
import ch.zendevik.android.elibrary.login.ui.fragment.FidoTermsFragment;
import ch.zendevik.android.elibrary.mivetix.MivetixLoginHandler;
import ch.zendevik.android.ewallet.enrollment.EnrollmentFlow;
import ch.zendevik.android.fido.auth.AuthPresenter;
import ch.zendevik.android.fido.auth.EUserAuthenticator;
import ch.zendevik.android.fido.auth.FidoAuthenticator;
import ch.zendevik.android.fido.auth.FidoTermsPresenter;
import ch.zendevik.android.fido.auth.RegisterPresenter;
import ch.zendevik.android.fido.auth.SigningPresenter;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoManager;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.fido.service.FidoTransactionSignerReceiver;
import ch.zendevik.android.fido.service.EventHandler;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fido.three_domain_secure.ui.Activate3DSActivity;
import ch.zendevik.android.fido.three_domain_secure.ui.a.ActivateFragment;
import ch.zendevik.android.fido.three_domain_secure.ui.cards.CardsFragment;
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
import ch.zendevik.android.qrcode.QrCodeHelpActivity;
import ch.zendevik.android.qrcode.QrCodeScanActivity;
import ch.zendevik.android.service.connection.ConnectionMonitor;
import ch.zendevik.android.service.euser.EUserService;
import ch.zendevik.android.service.news.NewsService;
import ch.zendevik.android.service.registration.RegistrationBackendService;
import ch.zendevik.android.service.vouchers.VoucherListLoader;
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
import ch.zendevik.android.ui.fin.qs.voucher.VoucherTermsAndConditionsActivity;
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
import ch.zendevik.android.ui.home.HomeActivity;
import ch.zendevik.android.ui.home.HomePresenter;
import ch.zendevik.android.ui.home.SplashScreenActivity;
import ch.zendevik.android.ui.login.LoginPresenter;
import ch.zendevik.android.ui.login.QuickServiceLoginActivity;
import ch.zendevik.android.ui.news.NewsItemFragment;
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
import ch.zendevik.android.ui.widget.WidgetConfigurationActivity;

import javax.inject.Singleton;

/**
 * This is the javax.inject scope annotation, the same one WalletAgentGateway carries. A binding in
 * that scope is made once and shared by every object injected through whatever implements this
 * interface, so two screens injected here see the same WalletAgentGateway instance.
 */
@Singleton
public interface AppComponent {
    /**
     * Fills the App instance passed in. The instance is created outside this interface, so its
     * holder must make this call before any injected member of App is read, or that member is
     * still null.
     */
    void injectApp(App app);

    /**
     * The method name and the type it takes, InjectableHelper, differ. Renaming the class does not
     * rename this method, so a search by type finds it and a search by the class name in method
     * names does not.
     */
    void injectCoreUtilHelper(InjectableHelper helper);

    /**
     * The name points at a module, but the parameter is an ActivityPresenter. The parameter type,
     * not the method name, decides which object is filled.
     */
    void injectELibraryModule(ActivityPresenter activityPresenter);

    /**
     * The method name keeps the 2 of the login controller's former name.
     */
    void injectLoginController2(LoginController loginController2);

    /**
     * LoginFlowActivity, FidoLoginFragment and FidoTermsFragment come from the elibrary login
     * packages, and each has a method of its own. Injecting one of them does not reach the others,
     * so every instance must be passed to its own method.
     */
    void injectLoginFlowActivity(LoginFlowActivity loginFlowActivity);

    void injectFidoLoginFragment(FidoLoginFragment fidoLoginFragment);

    void injectFidoTermsFragment(FidoTermsFragment fidoTermsFragment);

    /**
     * MivetixLoginHandler is injected like the screens around it. A handler built before this call
     * has none of its injected members set.
     */
    void injectMivetixLoginHandler(MivetixLoginHandler mivetixLoginHandler);

    // Wallet App components
    void injectEnrollmentFlow(EnrollmentFlow enrollmentFlow);

    //FIDO
    void injectAuthPresenter(AuthPresenter authPresenter);

    /**
     * Presenters are handed in after construction, like every other type here. Code that creates a
     * RegisterPresenter must call this before the presenter touches anything it expects to be
     * injected.
     */
    void injectRegisterPresenter(RegisterPresenter registerPresenter);

    void injectSigningPresenter(SigningPresenter SigningPresenter);

    /**
     * FidoAuthenticator and EUserAuthenticator share a package but have separate methods.
     * Injecting one instance leaves any instance of the other untouched.
     */
    void injectFidoAuthenticator(FidoAuthenticator fidoAuthenticator);

    void injectEUserAuthenticator(EUserAuthenticator eUserAuthenticator);

    void injectFidoTermsPresenter(FidoTermsPresenter fidoTermsPresenter);

    /**
     * Injection is per instance. If a new FidoTransactionSignerReceiver object is created, the
     * work done on an earlier one does not carry over, and this must be called again for the new
     * one.
     */
    void injectFidoTransactionSignerReceiver(FidoTransactionSignerReceiver fidoTransactionSignerReceiver);

    void injectFidoErrorReporter(FidoErrorReporter fidoErrorReporter);

    /**
     * FidoRegistrationService, FidoManager, TokenRedeemer and EventHandler all come from the FIDO
     * service package. Any singleton-scoped dependency they receive is the one shared object of
     * the graph, not a private copy.
     */
    void injectFidoRegistrationService(FidoRegistrationService fidoRegistrationService);

    void injectFidoManager(FidoManager fidoManager);

    void injectTokenRedeemer(TokenRedeemer tokenRedeemer);

    void injectEventHandler(EventHandler eventHandler);

    /**
     * Activate3DSActivity, ActivateFragment and CardsFragment come from the three_domain_secure
     * packages and are injected one at a time. Calling this for the activity does not fill either
     * fragment.
     */
    void injectActivate3DSActivity(Activate3DSActivity activate3DSActivity);

    void injectActivateFragment(ActivateFragment activateFragment);

    void injectCardsFragment(CardsFragment cardsFragment);

    /**
     * EUserSettingsFragment, EUsersListFragment and FidoManageEUsersActivity make up the
     * manage_eusers group. Each needs its own call before it uses injected members.
     */
    void injectEUserSettingsFragment(EUserSettingsFragment eUserSettingsFragment);

    void injectEUsersListFragment(EUsersListFragment eUsersListFragment);

    void injectFidoManageEUsersActivity(FidoManageEUsersActivity fidoManageEUsersActivity);

    void injectPushLoginActivity(PushLoginActivity pushLoginActivity);

    void injectFidoRegistrationActivity(FidoRegistrationActivity fidoRegistrationActivity);

    void injectSimpleWebViewActivity(SimpleWebViewActivity simpleWebViewActivity);

    void injectPushRegistrationFragment(PushRegistrationFragment pushRegistrationFragment);

    /**
     * The parameter is named pinSetupFragment while its type is PinInputFragment. Only the type
     * matters to callers, and the name has no effect on which object is filled.
     */
    void injectPinInputFragment(PinInputFragment pinSetupFragment);

    void injectVerificationFragment(VerificationFragment verificationFragment);

    /**
     * FidoErrorActivity, FidoNotificationsErrorActivity and FidoRegistrationSetupErrorActivity are
     * three separate error screens with three separate methods. Injecting one does nothing for the
     * others.
     */
    void injectFidoErrorActivity(FidoErrorActivity fidoErrorActivity);

    void injectFidoNotificationsErrorActivity(FidoNotificationsErrorActivity fidoNotificationsErrorActivity);

    void injectFidoRegistrationSetupErrorActivity(FidoRegistrationSetupErrorActivity fidoRegistrationSetupErrorActivity);

    void injectFidoTermsAndConditionsActivity(FidoTermsAndConditionsActivity fidoTermsAndConditionsActivity);

    void injectFidoRegistrationTeaserActivity(FidoRegistrationTeaserActivity fidoRegistrationTeaserActivity);

    /**
     * DeviceEligibilityChecker is injected like a screen, so code that creates one must call this
     * before the checker's first use.
     */
    void injectDeviceEligibilityChecker(DeviceEligibilityChecker deviceEligibilityChecker);

    /**
     * The method name says terms handler, but the parameter type is FidoRegistrationHelper. A
     * search for the helper's class name inside method names will not find this method.
     */
    void injectFidoTermsHandler(FidoRegistrationHelper fidoTermsHandler);

    //Payment service module
    void injectPaymentService(PaymentService paymentService);

    /**
     * OnlinePaymentActivity and the three online-payment fragments that follow are each injected
     * separately. PaymentService, declared just above, belongs to the service package of the same
     * payment module and has its own method as well.
     */
    void injectOnlinePaymentActivity(OnlinePaymentActivity onlinePaymentActivity);

    void injectOnlinePaymentFragment(OnlinePaymentFragment onlinePaymentFragment);

    void injectOnlinePaymentConfirmFragment(OnlinePaymentConfirmFragment onlinePaymentConfirmFragment);

    void injectOnlinePaymentDetailFragment(OnlinePaymentDetailFragment onlinePaymentDetailFragment);

    //PES module
    void injectCardSettingsFragment(CardSettingsFragment cardSettingsFragment);

    /**
     * ConfirmationActivity and the transaction history fragments come from the PES card packages.
     * TransactionHistoryFragment and TwintTransactionHistoryFragment are distinct types, so each
     * has its own method.
     */
    void injectConfirmationActivity(ConfirmationActivity confirmationActivity);

    void injectTransactionHistoryFragment(TransactionHistoryFragment transactionHistoryFragment);

    void injectTwintTransactionHistoryFragment(TwintTransactionHistoryFragment twintTransactionHistoryFragment);

    /**
     * The ewallet group covers EWalletActivity, EWalletFragment, EWalletInitialFragment,
     * EWalletSetupActivity, PaymentCardsFragment and TwintAuthorizationActivity. None of these
     * calls fills any other member of the group.
     */
    void injectEWalletActivity(EWalletActivity eWalletActivity);

    void injectEWalletFragment(EWalletFragment eWalletFragment);

    void injectEWalletInitialFragment(EWalletInitialFragment eWalletInitialFragment);

    void injectEWalletSetupActivity(EWalletSetupActivity eWalletSetupActivity);

    void injectPaymentCardsFragment(PaymentCardsFragment paymentCardsFragment);

    void injectTwintAuthorizationActivity(TwintAuthorizationActivity twintAuthorizationActivity);

    /**
     * The parameter is just named activity. Its type, EWalletWizardActivity, is what fixes which
     * object is filled.
     */
    void injectEWalletWizardActivity(EWalletWizardActivity activity);

    void injectEnrollCardTncActivity(EnrollCardTncActivity enrollCardTncActivity);

    //Other
    void injectFcmMessageListenerService(FcmMessageListenerService fcmMessageListenerService);

    /**
     * PushDismissedBroadcastReceiver sits in the push package next to FcmMessageListenerService,
     * declared above. The two are injected independently, so each has to make its own call.
     */
    void injectPushDismissedBroadcastReceiver(PushDismissedBroadcastReceiver pushDismissedBroadcastReceiver);

    /**
     * QrCodeHelpActivity and QrCodeScanActivity come from the qrcode package. They are separate
     * from the QR code screens of the payment packages further down, which have their own methods.
     */
    void injectQrCodeHelpActivity(QrCodeHelpActivity qrCodeHelpActivity);

    void injectQrCodeScanActivity(QrCodeScanActivity qrCodeScanActivity);

    //Services
    void injectEUserService(EUserService eUserService);

    /**
     * ConnectionMonitor, NewsService, VoucherListLoader and RegistrationBackendService, along with
     * EUserService just above, are listed under Services. Any object of these types that is
     * created outside the graph gets its members only through these calls.
     */
    void injectConnectionMonitor(ConnectionMonitor connectionMonitor);

    void injectNewsService(NewsService newsService);

    void injectVoucherListLoader(VoucherListLoader voucherListLoader);

    void injectRegistrationBackendService(RegistrationBackendService registrationBackendService);

    //UI
    void injectWCMSActivity(WCMSActivity WCMSActivity);

    /**
     * AppLinksActivity starts the UI section, which runs to the end of the interface and holds
     * most of the methods.
     */
    void injectAppLinksActivity(AppLinksActivity appLinksActivity);

    void injectBenefitActivateActivity(BenefitActivateActivity benefitActivateActivity);

    void injectBenefitInfoActivity(BenefitInfoActivity benefitInfoActivity);

    void injectBenefitLocationsActivity(BenefitLocationsActivity benefitLocationsActivity);

    void injectBenefitOfferDetailActivity(BenefitOfferDetailActivity benefitOfferDetailActivity);

    void injectBenefitsActivity(BenefitsActivity benefitsActivity);

    /**
     * Adapters are injected like screens. A newly created BenefitPagerAdapter has none of its
     * injected members until this is called on that very instance.
     */
    void injectBenefitPagerAdapter(BenefitPagerAdapter benefitPagerAdapter);

    /**
     * DrawerNavigation, BottomNavigationComponent and EFinanceLoggedInNavigation are navigation
     * pieces, not screens. Each still needs its own call.
     */
    void injectDrawerNavigation(DrawerNavigation drawerNavigation);

    /**
     * The logged-in and logged-out EFinance and ETrading activities are four distinct types with
     * four methods. Filling one leaves the other three as they are.
     */
    void injectEFinanceLoggedInActivity(EFinanceLoggedInActivity eFinanceLoggedInActivity);

    void injectEFinanceLoggedOutActivity(EFinanceLoggedOutActivity eFinanceLoggedOutActivity);

    void injectETradingLoggedInActivity(ETradingLoggedInActivity eTradingLoggedInActivity);

    void injectETradingLoggedOutActivity(ETradingLoggedOutActivity eTradingLoggedOutActivity);

    void injectBottomNavigationComponent(BottomNavigationComponent bottomNavigationComponent);

    void injectEFinanceLoggedInNavigation(EFinanceLoggedInNavigation eFinanceLoggedInNavigation);

    void injectEUserDeletedActivity(EUserDeletedActivity eUserDeletedActivity);

    void injectEUserFunctionsActivity(EUserFunctionsActivity eUserFunctionsActivity);

    void injectEUserMappingActivity(EUserMappingActivity euserMappingActivity);

    void injectEUserSelectActivity(EUserSelectActivity eUserSelectActivity);

    /**
     * EUserMappingNavigator is injected separately from the eusermapping activities around it.
     */
    void injectEUserMappingNavigator(EUserMappingNavigator eUserMappingNavigator);

    void injectEUserScannerActivity(EUserScannerActivity eUserScannerActivity);

    /**
     * The quick service group starts here and runs through the voucher screens. Each activity and
     * presenter in it has a method of its own.
     */
    void injectQuickServiceActivity(QuickServiceActivity quickServiceActivity);

    void injectTosAccessibleFromFastserviceActivity(TosAccessibleFromFastserviceActivity tosAccessibleFromFastserviceActivity);

    void injectVouchersAndTopUpActivity(VouchersAndTopUpActivity activity);

    void injectTransactionsActivity(TransactionsActivity transactionsActivity);

    void injectConverterActivity(ConverterActivity converterActivity);

    void injectCurrencySelectActivity(CurrencySelectActivity currencySelectActivity);

    void injectCurrencyConverterPresenter(CurrencyConverterPresenter currencyConverterPresenter);

    /**
     * QuickServiceGridController is a controller, not a screen. It is filled only when this method
     * is called on its instance.
     */
    void injectQuickServiceGridController(QuickServiceGridController quickServiceGridController);

    void injectInitialScreenActivity(InitialScreenActivity initialScreenActivity);

    void injectPhoneCreditActivity(PhoneCreditActivity phoneCreditActivity);

    void injectPhoneCreditDoneActivity(PhoneCreditDoneActivity phoneCreditDoneActivity);

    void injectTransferMoneyActivity(TransferMoneyActivity transferMoneyActivity);

    void injectTransferMoneyDoneActivity(TransferMoneyDoneActivity transferMoneyDoneActivity);

    /**
     * PhoneCreditPresenter is injected apart from PhoneCreditActivity and PhoneCreditDoneActivity.
     * Injecting the activity does not fill the presenter.
     */
    void injectPhoneCreditPresenter(PhoneCreditPresenter phoneCreditPresenter);

    void injectPaymentsHistoryActivity(PaymentsHistoryActivity paymentsHistoryActivity);

    /**
     * The parameter names editActivity, generateActivity and arrayListActivity, on this and the
     * next two methods, do not match their types. Only the parameter type decides what each method
     * fills.
     */
    void injectQrCodeEditActivity(QrCodeEditActivity editActivity);

    void injectQrCodeGenerateActivity(QrCodeGenerateActivity generateActivity);

    void injectQrCodeListAccountsActivity(QrCodeListAccountsActivity arrayListActivity);

    void injectQSSettingsActivity(QSSettingsActivity qsSettingsActivity);

    void injectManageAccountsActivity(ManageAccountsActivity manageAccountsActivity);

    void injectManageAccountsEditActivity(ManageAccountsEditActivity manageAccountsEditActivity);

    /**
     * The change-limit screens are declared in the order first, fourth, second, third. The order
     * of declarations has no effect on when or how any of them is called.
     */
    void injectChangeLimitFirstScreenActivity(ChangeLimitFirstScreenActivity changeLimitFirstScreenActivity);

    void injectChangeLimitFourthScreenActivity(ChangeLimitFourthScreenActivity changeLimitFourthScreenActivity);

    void injectChangeLimitSecondScreenActivity(ChangeLimitSecondScreenActivity changeLimitSecondScreenActivity);

    void injectChangeLimitThirdScreenActivity(ChangeLimitThirdScreenActivity changeLimitThirdScreenActivity);

    /**
     * ChangePasswordActivity and ChangedPasswordActivity differ by one letter. Each has its own
     * method, so a call meant for one will not compile with an instance of the other.
     */
    void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);

    void injectChangedPasswordActivity(ChangedPasswordActivity changedPasswordActivity);

    /**
     * UnregisterActivity and UnregisteredActivity are likewise two distinct types with two
     * methods.
     */
    void injectUnregisterActivity(UnregisterActivity unregisterActivity);

    void injectUnregisteredActivity(UnregisteredActivity unregisteredActivity);

    void injectBuyVoucherActivity(BuyVoucherActivity buyVoucherActivity);

    void injectSelectVoucherProductActivity(SelectVoucherProductActivity selectVoucherProductActivity);

    void injectSelectVoucherProviderActivity(SelectVoucherProviderActivity selectVoucherProviderActivity);

    void injectSelectVoucherSortingActivity(SelectVoucherSortingActivity selectVoucherSortingActivity);

    void injectShowPurchaseActivity(ShowPurchaseActivity showPurchaseActivity);

    void injectVoucherListActivity(VoucherListActivity voucherListActivity);

    void injectVoucherReviewActivity(VoucherReviewActivity voucherReviewActivity);

    void injectVoucherTermsAndConditionsActivity(VoucherTermsAndConditionsActivity voucherTermsAndConditionsActivity);

    /**
     * BuyVoucherPresenter is injected separately from BuyVoucherActivity and the voucher selection
     * screens above it.
     */
    void injectBuyVoucherPresenter(BuyVoucherPresenter buyVoucherPresenter);

    void injectFingerprintConfigurationActivity(FingerprintConfigurationActivity fingerprintConfigurationActivity);

    /**
     * FingerprintDialogController and FingerprintPresenter, like FingerprintConfigurationActivity,
     * each need their own call.
     */
    void injectFingerprintDialogController(FingerprintDialogController fingerprintDialogController);

    void injectFingerprintPresenter(FingerprintPresenter fingerprintPresenter);

    void injectAboutActivity(AboutActivity aboutActivity);

    void injectConfigurationActivity(ConfigurationActivity configurationActivity);

    void injectContactActivity(ContactActivity contactActivity);

    void injectCrashTestActivity(CrashTestActivity crashTestActivity);

    void injectFaqAnswerActivity(FaqAnswerActivity faqAnswerActivity);

    void injectFaqListActivity(FaqListActivity faqListActivity);

    void injectHelpMenuActivity(HelpMenuActivity helpMenuActivity);

    /**
     * The parameter is named deeplinksActivity, but the type is DeepLinksActivity. Callers pass a
     * DeepLinksActivity, and the parameter name has no effect on them.
     */
    void injectDeepLinksActivity(DeepLinksActivity deeplinksActivity);

    void injectHomeActivity(HomeActivity homeActivity);

    void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);

    /**
     * HomePresenter is injected apart from HomeActivity and SplashScreenActivity. Filling a screen
     * does not fill its presenter.
     */
    void injectHomePresenter(HomePresenter homePresenter);

    void injectQuickServiceLoginActivity(QuickServiceLoginActivity quickServiceLoginActivity);

    /**
     * LoginPresenter comes from the ui.login package and is a different type from the FIDO
     * presenters and the LoginController declared earlier.
     */
    void injectLoginPresenter(LoginPresenter loginPresenter);

    void injectNewsOverviewActivity(NewsOverviewActivity newsOverviewActivity);

    /**
     * NewsPagerAdapter and NewsItemFragment are injected like NewsOverviewActivity. Every new
     * adapter or fragment instance needs its own call.
     */
    void injectNewsPagerAdapter(NewsPagerAdapter newsPagerAdapter);

    void injectNewsItemFragment(NewsItemFragment newsItemFragment);

    void injectPushConfigurationActivity(PushConfigurationActivity pushConfigurationActivity);

    /**
     * The registration group holds eleven screens, from Accounts through Tnc, each with its own
     * method. A screen reached later in that group is not filled by the calls made for earlier
     * screens.
     */
    void injectRegistrationAccountsActivity(RegistrationAccountsActivity registrationAccountsActivity);

    void injectRegistrationChallengeActivity(RegistrationChallengeActivity registrationChallengeActivity);

    void injectRegistrationCompleteScreenActivity(RegistrationCompleteScreenActivity registrationCompleteScreenActivity);

    void injectRegistrationIntroductionActivity(RegistrationIntroductionActivity registrationIntroductionActivity);

    void injectRegistrationOrderDocumentsActivity(RegistrationOrderDocumentsActivity registrationOrderDocumentsActivity);

    void injectRegistrationPasswordActivity(RegistrationPasswordActivity registrationPasswordActivity);

    void injectRegistrationPfiCardActivity(RegistrationPfiCardActivity registrationPfiCardActivity);

    void injectRegistrationPhoneNumberActivity(RegistrationPhoneNumberActivity registrationPhoneNumberActivity);

    void injectRegistrationSmsCodeActivity(RegistrationSmsCodeActivity registrationSmsCodeActivity);

    void injectRegistrationSubscriberConditionsActivity(RegistrationSubscriberConditionsActivity registrationSubscriberConditionsActivity);

    void injectRegistrationTncActivity(RegistrationTncActivity registrationTncActivity);

    /**
     * This is the last method. A class that should receive members through this interface and has
     * no method yet needs one added with its exact type, plus an import in the block above.
     */
    void injectWidgetConfigurationActivity(WidgetConfigurationActivity widgetConfigurationActivity);
}
