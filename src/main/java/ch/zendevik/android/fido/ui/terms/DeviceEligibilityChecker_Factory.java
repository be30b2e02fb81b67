/*
 * Dagger factory for DeviceEligibilityChecker. It keeps one provider for each injected field type,
 * and get() is the Factory entry point that hands out a checker.
 */
package ch.zendevik.android.fido.ui.terms;

import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.core.security.FingerprintAuthenticator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceEligibilityChecker_Factory implements Factory {
	private final Provider<FidoErrorReporter> fidoServiceProvider;
	private final Provider<FingerprintAuthenticator> eligibilityRepositoryProvider;

	static {
		System.loadLibrary("mfjava");
	}

	/**
	 * Stores both providers without calling them and without checking them for null.
	 */
	public DeviceEligibilityChecker_Factory(Provider<FidoErrorReporter> fidoServiceProvider, Provider<FingerprintAuthenticator> eligibilityRepositoryProvider) {
		this.fidoServiceProvider = fidoServiceProvider;
		this.eligibilityRepositoryProvider = eligibilityRepositoryProvider;
	}

	/**
	 * The raw Provider parameters on the static methods mirror the constructor's pair, with the
	 * error reporter first and the authenticator second.
	 */
	public static native DeviceEligibilityChecker a(Provider fidoServiceProvider, Provider eligibilityRepositoryProvider);

	public static native DeviceEligibilityChecker_Factory b(Provider fidoServiceProvider, Provider eligibilityRepositoryProvider);

	public native DeviceEligibilityChecker a();

	@Override
	public native Object get();
}
