/*
 * Works out one credential status from the link state of a credential's items. resolveStatus
 * searches the items for a fixed list of states in priority order, maps the first match to the
 * public status enum, and falls back to READY when nothing matches. The class also serves as a
 * generic Mapper through map.
 */
package app.crypto;

import androidx.annotation.NonNull;

import com.dramevik.wa.api.WaCredentialStatus;

public class CredentialStatusResolver implements Mapper {

    /**
     * True when the item's link equals the state being searched for.
     */
    private static boolean matchesState(final TokenState state, final CredentialItem credentialInfo) {
        return credentialInfo.getLink().equals(state);
    }

    /**
     * NOT_READY and any state without its own case both map to NOT_READY.
     */
    private WaCredentialStatus toCredentialStatus(@NonNull final TokenState state) {
        switch (state) {
            case READY:
                return WaCredentialStatus.READY;
            case REPLENISH_REQUIRED:
                return WaCredentialStatus.REPLENISHMENT_REQUIRED;
            case REPLENISH_REQUESTED:
                return WaCredentialStatus.REPLENISHMENT_REQUESTED;
            case RE_ENROLLMENT_REQUIRED:
                return WaCredentialStatus.RE_ENROLLMENT_REQUIRED;
            case BLOCKED:
                return WaCredentialStatus.BLOCKED;
            case NOT_READY:
            default:
                return WaCredentialStatus.NOT_READY;
        }
    }

    public WaCredentialStatus resolveStatus(@NonNull final CredentialInfo credentialInfo) {

        // Priority order is NOT_READY, BLOCKED, RE_ENROLLMENT_REQUIRED, REPLENISH_REQUIRED, then
        // REPLENISH_REQUESTED. For example, items linked to REPLENISH_REQUIRED and BLOCKED resolve
        // to BLOCKED, whatever their order in the list.
        final Maybe<WaCredentialStatus> optionalStatusMaybe = findTokenState(credentialInfo, TokenState.NOT_READY)
                .orOptional(() -> blockedState(credentialInfo))
                .orOptional(() -> reEnrollmentState(credentialInfo))
                .orOptional(() -> replenishRequiredState(credentialInfo))
                .orOptional(() -> replenishRequestedState(credentialInfo))
                .map(state -> toCredentialStatus(state));

        // An empty item list, or items whose links are all READY or outside the searched states,
        // gives READY.
        return optionalStatusMaybe.orElse(WaCredentialStatus.READY);
    }

    private Maybe<TokenState> reEnrollmentState(CredentialInfo credentialInfo) {
        return findTokenState(credentialInfo, TokenState.RE_ENROLLMENT_REQUIRED);
    }

    private Maybe<TokenState> replenishRequestedState(CredentialInfo credentialInfo) {
        return findTokenState(credentialInfo, TokenState.REPLENISH_REQUESTED);
    }

    private Maybe<TokenState> blockedState(CredentialInfo credentialInfo) {
        return findTokenState(credentialInfo, TokenState.BLOCKED);
    }

    /**
     * Returns the searched state itself when any item carries it, so callers only learn whether it
     * is present.
     */
    private Maybe<TokenState> findTokenState(final CredentialInfo credentialInfo, final TokenState tokenState) {
        return CollectionUtils.findFirst(credentialInfo.getItems(), credential -> matchesState(tokenState, credential))
                .map(CredentialItem::getLink);
    }

    private Maybe<TokenState> replenishRequiredState(CredentialInfo credentialInfo) {
        return findTokenState(credentialInfo, TokenState.REPLENISH_REQUIRED);
    }

    @Override
    public Object map(final Object input) {
        // Any input that is not a CredentialInfo fails the cast with a ClassCastException.
        return resolveStatus((CredentialInfo) input);
    }
}
