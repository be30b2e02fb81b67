/*
 * Singleton for app registration, built by injection with ten collaborators, including the backend
 * service, registration state, session state, login manager and FIDO session. It exposes public
 * steps such as executeRegister, confirmRegistration, confirmAppIdRegistration and
 * getAuthorizationCode. Apart from the constructor, every method is native and bound from the
 * mfjava library. The numbered RegistrationService$N classes hold this service as their outer
 * reference and reach its fields and private helpers through the static access$ methods.
 */
package ch.zendevik.android.service.registration;

import android.content.Context;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.auth2.RequestFactory;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;
import ch.zendevik.android.ui.home.AppParameterManager;
import ch.zendevik.android.ui.registration.flow.RegistrationState;
import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RegistrationService {

	static {
		System.loadLibrary("mfjava");
	}

	/**
	 * Only stores the ten dependencies and calls nothing on them, so no collaborator runs any code
	 * while the service is being built.
	 */
	@Inject
	public RegistrationService(BankingService mainService,
							   RegistrationBackendService registrationService,
							   BillRepository accountsStorage,
							   AppParameterManager appParameterDataService,
							   RegistrationState registrationModel,
							   LoginManager qsLogin, FidoUserSession authMan,
							   EventTracker splunkMintManager, SessionState msisdnHandler,
							   RequestFactory oidcService) {
		this.mainService = mainService;
		this.registrationService = registrationService;
		this.accountsStorage = accountsStorage;
		this.appParameterDataService = appParameterDataService;
		this.registrationModel = registrationModel;
		this.qsLogin = qsLogin;
		this.authenticationManager = authMan;
		this.splunkMintManager = splunkMintManager;
		this.msisdnHandler = msisdnHandler;
		this.oidcService = oidcService;
	}

	// Accessors used by the callback classes of this service
	static native void access$000(RegistrationService service, Context context);

	/**
	 * Unlike the other accessors it takes no service; RegistrationService$4 passes its result to
	 * Logger.info as the log tag.
	 */
	static native String access$100();

	static native BankingService access$1000(RegistrationService service);

	static native BillRepository access$1100(RegistrationService service);

	static native void access$1200(RegistrationService service, String first, String second);

	static native void access$1300(RegistrationService service, String value);

	static native EventTracker access$200(RegistrationService service);

	static native FidoUserSession access$300(RegistrationService service);

	/**
	 * Returns the RegistrationState, through which RegistrationService$4 and $6 write the phone
	 * number, the accounts and the password.
	 */
	static native RegistrationState access$400(RegistrationService service);

	/**
	 * Returns the SessionState, whose setSessionKey RegistrationService$4 calls with the
	 * response's correlation id.
	 */
	static native SessionState access$500(RegistrationService service);

	static native RegistrationBackendService access$600(RegistrationService service);

	/**
	 * RegistrationService$6 calls this right after the password is stored in the registration
	 * state.
	 */
	static native void access$700(RegistrationService service);

	static native void access$800(RegistrationService service, Throwable throwable, ZendeVikBaseActivity activity);

	static native RequestFactory access$900(RegistrationService service);

	public native boolean isAppIdRegistration();

	public native void confirmAppIdRegistration();

	public native void executeRegister();

	public native void checkAppParameterDataAndContinue();

	/**
	 * A step run with an auth token; RegistrationService$2 and $8 implement it, and
	 * RegistrationService$3 keeps one beside its login callback.
	 */
	protected interface LoggedInAction {
		void execute(String authToken);
	}

	private native void loginAndExecuteAction(LoggedInAction action);

	public native void confirmRegistration();

	private native void handleFailedAuthorization(Throwable throwable, final ZendeVikBaseActivity topActivity);

	public native void getAuthorizationCode();

	private native void executeAppIdRegister();

	private native void loginOrContinue(final Context context);

	private native LoggedInAction createTncIntentAfterLoginAction(final Context context);

	private native LoggedInAction createAuthorizeAfterLoginAction();

	private native void finishSuccessfulRegistration(String firstName, String lastName);

	private native void storeMainAccount(String iban);

	/**
	 * The fields keep the names of the constructor parameters, except authenticationManager, which
	 * receives authMan.
	 */
	private final BankingService mainService;

	private final RegistrationBackendService registrationService;

	private final BillRepository accountsStorage;

	private final AppParameterManager appParameterDataService;

	private final RegistrationState registrationModel;

	private final LoginManager qsLogin;

	private final FidoUserSession authenticationManager;

	private final EventTracker splunkMintManager;

	private final SessionState msisdnHandler;

	private static final String LOG_TAG = "RegistrationService";

	private RequestFactory oidcService;
}
