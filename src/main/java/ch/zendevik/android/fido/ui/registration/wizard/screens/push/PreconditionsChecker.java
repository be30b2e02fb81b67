/*
 * Holds a listener that takes an eUserId, together with a registration name and a flag.
 * startChecks, register, reset and isReady act on this state, and checkPreconditions returns the
 * boolean outcome. All of them are native.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.push;

class PreconditionsChecker {
    /**
     * Log tag; the value is used as it stands.
     */
    private static final String TAG = "b";
    private PreconditionsChecker.OnPreconditionsSatisfiedListener listener;
    private String registrationName;
    private boolean preconditionsMet;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Keeps the listener it is given, which the owning fragment supplies as a method reference.
     */
    PreconditionsChecker(OnPreconditionsSatisfiedListener listener) {
        this.listener = listener;
    }

    native void startChecks();
    native void register(String eUserId);
    private native boolean checkPreconditions();
    native void reset();

    native boolean isReady();

    public interface OnPreconditionsSatisfiedListener {
        void onRegistrationPreconditionsSatisfied(String eUserId);
    }
}
