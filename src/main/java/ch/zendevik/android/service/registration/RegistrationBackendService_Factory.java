/*
 * Dagger factory for RegistrationBackendService that keeps the FidoManager provider it was built
 * with; get, create, newRegistrationBackendService and provideInstance are native methods bound
 * from the mfjava library.
 */
package ch.zendevik.android.service.registration;

import dagger.internal.Factory;

import ch.zendevik.android.fido.FidoManager;

import javax.inject.Provider;

public final class RegistrationBackendService_Factory implements Factory<RegistrationBackendService> {
	private final Provider<FidoManager> fidoTEEStorageProvider;

	static {
		System.loadLibrary("mfjava");
	}

	public RegistrationBackendService_Factory(
			Provider<FidoManager> fidoTEEStorageProvider) {
		// The provider is stored without calling get, so building the factory creates no
		// FidoManager.
		this.fidoTEEStorageProvider = fidoTEEStorageProvider;
	}

	@Override
	public native RegistrationBackendService get();

	public static native RegistrationBackendService_Factory create(
			Provider<FidoManager> fidoTEEStorageProvider);

	public static native RegistrationBackendService newRegistrationBackendService();

	public static native RegistrationBackendService provideInstance(
			Provider<FidoManager> fidoTEEStorageProvider);
}
