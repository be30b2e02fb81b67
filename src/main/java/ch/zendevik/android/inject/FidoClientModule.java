/*
 * Supplies a RegistrationHandler through a native method marked with the javax.inject Singleton
 * scope annotation.
 */
package ch.zendevik.android.inject;

import javax.inject.Singleton;

import ch.zendevik.android.fidolib.client.RegistrationHandler;

/**
 * fido client module
 */
public class FidoClientModule {

    static {
        System.loadLibrary("mfjava");
    }

    @Singleton
    native RegistrationHandler a();
}
