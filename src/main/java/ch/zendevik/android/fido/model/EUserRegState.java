package ch.zendevik.android.fido.model;

/**
 * UI states of an eUser registration.
 */
public enum EUserRegState {
    /**
     * Held per eUser by UiFidoEUser and changed later through setEUserRegState.
     */
    TOGGLE,
    IGNORED,
    IN_PROGRESS,
    PENDING,
    SUCCESS,
    FAILURE
}
