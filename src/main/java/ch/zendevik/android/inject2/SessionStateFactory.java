/*
 * A stateless factory for SessionState. The static block loads "mfjava" and then creates the one
 * shared INSTANCE. The native create and get handle construction.
 */
package ch.zendevik.android.inject2;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "cast"
})
public final class SessionStateFactory implements Factory<SessionState> {
    private static final SessionStateFactory INSTANCE;

    static {
        System.loadLibrary("mfjava");
        // Created after the library has loaded, so INSTANCE exists before any native method here
        // can run.
        INSTANCE = new SessionStateFactory();
    }

    public static native SessionState newInstance();

    public static native SessionStateFactory create();

    public native SessionState provideInstance();

    @Override
    public native SessionState get();

}
