/*
 * Dagger MembersInjector for RegistrationBackendService that holds the FidoManager provider given
 * at construction; injectMembers, create and the static injectFidoTEEStorage are native methods
 * from the mfjava library.
 */
package ch.zendevik.android.service.registration;

import dagger.MembersInjector;

import ch.zendevik.android.fido.FidoManager;

import javax.inject.Provider;

public final class RegistrationBackendService_MembersInjector implements MembersInjector<RegistrationBackendService> {
	private final Provider<FidoManager> fidoTEEStorageProvider;

	static {
		System.loadLibrary("mfjava");
	}

	public RegistrationBackendService_MembersInjector(
			Provider<FidoManager> fidoTEEStorageProvider) {
		this.fidoTEEStorageProvider = fidoTEEStorageProvider;
	}

	@Override
	public native void injectMembers(RegistrationBackendService instance);

	public static native MembersInjector<RegistrationBackendService> create(
			Provider<FidoManager> fidoTEEStorageProvider);

	/**
	 * Static form that takes a FidoManager already obtained, rather than a provider.
	 */
	public static native void injectFidoTEEStorage(RegistrationBackendService instance, FidoManager fidoTEEStorage);
}
