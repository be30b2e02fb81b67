/*
 * Enumerates four registration states, from UNREGISTERED to NOT_TOKENIZABLE, as plain constants.
 */
package ch.zendevik.android.pes.ui.viewmodel;

public enum RegistrationState {
    UNREGISTERED,
    IN_REGISTRATION,
    REGISTERED,
    NOT_TOKENIZABLE
}
