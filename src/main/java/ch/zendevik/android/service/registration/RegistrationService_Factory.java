/*
 * Dagger factory for RegistrationService that holds one Provider per constructor dependency, ten
 * in all, in the order the RegistrationService constructor lists them. create only wraps the
 * providers in a new factory, newRegistrationService passes dependencies that are already built
 * straight to the constructor, and provideInstance calls get on each provider once, in parameter
 * order, before constructing the service. The instance method get is native.
 */
package ch.zendevik.android.service.registration;

import dagger.internal.Factory;

import ch.zendevik.android.auth2.RequestFactory;
import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.inject2.LoginManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.qrbill.BillRepository;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.android.ui.home.AppParameterManager;
import ch.zendevik.android.ui.registration.flow.RegistrationState;
import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Provider;

public final class RegistrationService_Factory implements Factory<RegistrationService> {
	/**
	 * The constructor stores each provider without calling get, so creating the factory creates
	 * none of the ten dependencies.
	 */
	private final Provider<BankingService> mainServiceProvider;

	private final Provider<RegistrationBackendService> registrationServiceProvider;

	private final Provider<BillRepository> accountsStorageProvider;

	private final Provider<AppParameterManager> appParameterDataServiceProvider;

	private final Provider<RegistrationState> registrationModelProvider;

	private final Provider<LoginManager> qsLoginProvider;

	private final Provider<FidoUserSession> authenticationManagerProvider;

	private final Provider<EventTracker> splunkMintManagerProvider;

	private final Provider<SessionState> msisdnHandlerProvider;

	private final Provider<RequestFactory> oidcServiceProvider;

	static {
		System.loadLibrary("mfjava");
	}

	/**
	 * Each of the ten parameters has its own type, so passing providers in the wrong order fails
	 * to compile instead of wiring the wrong dependency.
	 */
	public RegistrationService_Factory(
			Provider<BankingService> mainServiceProvider,
			Provider<RegistrationBackendService> registrationServiceProvider,
			Provider<BillRepository> accountsStorageProvider,
			Provider<AppParameterManager> appParameterDataServiceProvider,
			Provider<RegistrationState> registrationModelProvider,
			Provider<LoginManager> qsLoginProvider,
			Provider<FidoUserSession> authenticationManagerProvider,
			Provider<EventTracker> splunkMintManagerProvider,
			Provider<SessionState> msisdnHandlerProvider,
			Provider<RequestFactory> oidcServiceProvider) {
		this.mainServiceProvider = mainServiceProvider;
		this.registrationServiceProvider = registrationServiceProvider;
		this.accountsStorageProvider = accountsStorageProvider;
		this.appParameterDataServiceProvider = appParameterDataServiceProvider;
		this.registrationModelProvider = registrationModelProvider;
		this.qsLoginProvider = qsLoginProvider;
		this.authenticationManagerProvider = authenticationManagerProvider;
		this.splunkMintManagerProvider = splunkMintManagerProvider;
		this.msisdnHandlerProvider = msisdnHandlerProvider;
		this.oidcServiceProvider = oidcServiceProvider;
	}

	/**
	 * Declared native, so it is bound from the mfjava library, which the static block loads when
	 * the class is initialised.
	 */
	@Override
	public native RegistrationService get();

	/**
	 * Does nothing beyond calling the constructor; no provider is called here, so no dependency is
	 * created yet.
	 */
	public static RegistrationService_Factory create(
			Provider<BankingService> mainServiceProvider,
			Provider<RegistrationBackendService> registrationServiceProvider,
			Provider<BillRepository> accountsStorageProvider,
			Provider<AppParameterManager> appParameterDataServiceProvider,
			Provider<RegistrationState> registrationModelProvider,
			Provider<LoginManager> qsLoginProvider,
			Provider<FidoUserSession> authenticationManagerProvider,
			Provider<EventTracker> splunkMintManagerProvider,
			Provider<SessionState> msisdnHandlerProvider,
			Provider<RequestFactory> oidcServiceProvider) {
		return new RegistrationService_Factory(mainServiceProvider, registrationServiceProvider,
				accountsStorageProvider, appParameterDataServiceProvider, registrationModelProvider,
				qsLoginProvider, authenticationManagerProvider, splunkMintManagerProvider,
				msisdnHandlerProvider, oidcServiceProvider);
	}

	/**
	 * Builds a new RegistrationService on each call from ready instances; nothing here caches the
	 * result, so two calls yield two separate services.
	 */
	public static RegistrationService newRegistrationService(BankingService mainService, RegistrationBackendService registrationService, BillRepository accountsStorage, AppParameterManager appParameterDataService, RegistrationState registrationModel, LoginManager qsLogin, FidoUserSession authenticationManager, EventTracker splunkMintManager, SessionState msisdnHandler, RequestFactory oidcService) {
		return new RegistrationService(mainService, registrationService, accountsStorage, appParameterDataService,
				registrationModel, qsLogin, authenticationManager, splunkMintManager, msisdnHandler, oidcService);
	}

	/**
	 * Builds a fresh RegistrationService from the providers, with nothing cached, so two calls
	 * produce two services and call every provider twice; if any get throws, the exception
	 * propagates and no service is built.
	 */
	public static RegistrationService provideInstance(
			Provider<BankingService> mainServiceProvider,
			Provider<RegistrationBackendService> registrationServiceProvider,
			Provider<BillRepository> accountsStorageProvider,
			Provider<AppParameterManager> appParameterDataServiceProvider,
			Provider<RegistrationState> registrationModelProvider,
			Provider<LoginManager> qsLoginProvider,
			Provider<FidoUserSession> authenticationManagerProvider,
			Provider<EventTracker> splunkMintManagerProvider,
			Provider<SessionState> msisdnHandlerProvider,
			Provider<RequestFactory> oidcServiceProvider) {
		// Java evaluates the arguments left to right, so, for example,
		// registrationServiceProvider.get() runs only after mainServiceProvider.get() has
		// returned, and oidcServiceProvider.get() runs last.
		return new RegistrationService(mainServiceProvider.get(), registrationServiceProvider.get(),
				accountsStorageProvider.get(), appParameterDataServiceProvider.get(),
				registrationModelProvider.get(), qsLoginProvider.get(), authenticationManagerProvider.get(),
				splunkMintManagerProvider.get(), msisdnHandlerProvider.get(), oidcServiceProvider.get());
	}
}
