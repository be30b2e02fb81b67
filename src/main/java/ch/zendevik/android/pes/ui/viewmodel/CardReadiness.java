/*
 * Enumerates five readiness outcomes, from READY to NOT_READY, as plain constants.
 */
package ch.zendevik.android.pes.ui.viewmodel;

public enum CardReadiness {

    READY,
    REPLENISHMENT_REQUIRED,
    BLOCKED,
    RE_ENROLLMENT_REQUIRED,
    NOT_READY
}
