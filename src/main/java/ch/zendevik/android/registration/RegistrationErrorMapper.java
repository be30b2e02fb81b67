/*
 * Maps a RegistrationFailure to a user-facing StatusMessage by delegating to one of the resolver
 * strategies held in its fields. The native b chooses a StatusResolver for a failure, and the
 * native a(failure) returns the StatusMessage. The static native a() hands out a
 * RegistrationErrorMapper, and the private constructor stops other Java classes from calling new.
 * The resolvers are plain fields created with each mapper, so a mapper and its resolvers share the
 * same lifetime.
 */
package ch.zendevik.android.registration;

import ch.zendevik.android.elibrary.login.model.StatusMessage;

import javax.inject.Singleton;

@Singleton
public class RegistrationErrorMapper {

    /**
     * Creating these instances also initializes each resolver class, which loads mfjava before any
     * resolver method can run.
     */
    private DeregistrationResolver deregistrationResolver = new DeregistrationResolver();
    private FidoResolver fidoResolver = new FidoResolver();
    private HttpResolver httpResolver = new HttpResolver();
    private GenericResolver genericResolver = new GenericResolver();
    private SessionErrorResolver serviceResolver = new SessionErrorResolver();
    private DefaultResolver defaultResolver = new DefaultResolver();
    private PairingResolver pairingResolver = new PairingResolver();
    private CardResolver cardResolver = new CardResolver();
    private MainServiceResolver mainServiceResolver = new MainServiceResolver();
    private FallbackResolver fallbackResolver = new FallbackResolver();

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Static slot for a mapper instance; the no-argument static a() is the public way to get one.
     */
    private static RegistrationErrorMapper instance;

    private RegistrationErrorMapper() {
    }

    public static native RegistrationErrorMapper a();

    public native StatusMessage a(RegistrationFailure registrationFailure);

    private native StatusResolver b(RegistrationFailure registrationFailure);

    /**
     * A static test on a Throwable, available to the native dispatch code in this class.
     */
    private static native boolean a(Throwable cause);

}
