/*
 * Dagger factory for RegistrationHandler bound to one FidoClientModule fixed at construction. get
 * and the instance method a are native, and the static a, b and c create either a handler or a new
 * provider from a module.
 */
package ch.zendevik.android.inject;

import ch.zendevik.android.fidolib.client.RegistrationHandler;

/**
 * fido client provider
 */
public final class FidoClientProvider implements dagger.internal.Factory<RegistrationHandler> {

    private final FidoClientModule module;

    static {
        System.loadLibrary("mfjava");
    }

    public FidoClientProvider(final FidoClientModule module) {
        this.module = module;
    }

    @Override
    public native RegistrationHandler get();

    public static native RegistrationHandler a(final FidoClientModule instance);

    public static native FidoClientProvider b(final FidoClientModule module);

    public static native RegistrationHandler c(final FidoClientModule instance);

    public native RegistrationHandler a();
}
