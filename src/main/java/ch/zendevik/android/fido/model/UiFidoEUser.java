/*
 * Keeps screen state for one FidoEUser: its registration state and two flags. The state and the
 * to-be-stored flag can change after construction, while isAlreadyRegistered stays as the
 * constructor set it. No setter replaces the wrapped eUser.
 */
package ch.zendevik.android.fido.model;

/**
 * UI model wrapping a {@link FidoEUser} together with its {@link EUserRegState}.
 */
public class UiFidoEUser {

    private FidoEUser fidoEUser;
    private EUserRegState eUserRegState;

    private boolean isAlreadyRegistered;

    private boolean isRegisteredToBeStored;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * isChecked becomes isAlreadyRegistered and isRegisteredOnStartScreenCandidate becomes
     * isRegisteredToBeStored, so callers must pass the two booleans in this order.
     */
    public UiFidoEUser(FidoEUser fidoEUser, EUserRegState eUserRegState, boolean isChecked, boolean isRegisteredOnStartScreenCandidate) {
        this.fidoEUser = fidoEUser;
        this.eUserRegState = eUserRegState;
        this.isAlreadyRegistered = isChecked;
        this.isRegisteredToBeStored = isRegisteredOnStartScreenCandidate;
    }

    public FidoEUser getFidoEUser() {
        return fidoEUser;
    }
    public EUserRegState getEUserRegState() {
        return eUserRegState;
    }
    public void setEUserRegState(EUserRegState eUserRegState) {
        this.eUserRegState = eUserRegState;
    }
    public boolean isAlreadyRegistered() {
        return isAlreadyRegistered;
    }
    public boolean isRegisteredToBeStored() {
        return isRegisteredToBeStored;
    }
    public void setRegisteredToBeStored(boolean registeredToBeStored) {
        isRegisteredToBeStored = registeredToBeStored;
    }
}
