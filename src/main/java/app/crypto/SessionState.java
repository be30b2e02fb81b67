/*
 * Holds one of three kinds of item (a CharKeyBuffer, a SecureChars or an Identifier) along with
 * the auth settings and the session secret. Each constructor fills exactly one of the three Maybe
 * slots and leaves the other two empty. Callers tell which kind was supplied by checking which
 * getter holds a value, and call execute() to run execute on the held buffer.
 */
package app.crypto;

public class SessionState implements Runnable2 {
    private final Maybe<CharKeyBuffer> primaryItems;
    private final Maybe<SecureChars> secondaryItems;
    private final Maybe<Identifier> tertiaryItems;
    private final AuthSettings config;
    private final CharSecret session;

    /**
     * CharKeyBuffer variant: only the primary slot is set.
     */
    public SessionState(CharKeyBuffer primaryItems, AuthSettings authenticatedCardInfo, CharSecret session) {
        this.primaryItems = Maybe.of(primaryItems);
        this.secondaryItems = Maybe.empty();
        this.tertiaryItems = Maybe.empty();
        this.config = authenticatedCardInfo;
        this.session = session;
    }

    /**
     * Identifier variant: only the tertiary slot is set.
     */
    public SessionState(Identifier tertiaryItems, AuthSettings authenticatedCardInfo, CharSecret session) {
        this.primaryItems = Maybe.empty();
        this.secondaryItems = Maybe.empty();
        this.tertiaryItems = Maybe.of(tertiaryItems);
        this.config = authenticatedCardInfo;
        this.session = session;
    }

    /**
     * SecureChars variant: only the secondary slot is set.
     */
    public SessionState(SecureChars secondaryItems, AuthSettings authenticatedCardInfo, CharSecret session) {
        this.primaryItems = Maybe.empty();
        this.secondaryItems = Maybe.of(secondaryItems);
        this.tertiaryItems = Maybe.empty();
        this.config = authenticatedCardInfo;
        this.session = session;
    }

    public Maybe<Identifier> getTertiaryItems() {
        return tertiaryItems;
    }

    public CharSecret getSession() {
        return session;
    }

    public Maybe<CharKeyBuffer> getPrimaryItems() {
        return primaryItems;
    }

    @Override
    public void execute() {
        // Because each constructor fills one slot, at most one of these two calls runs; an
        // Identifier-built state executes nothing here, and this method does not execute the
        // CharSecret.
        primaryItems.ifPresent(CharKeyBuffer::execute);
        secondaryItems.ifPresent(SecureChars::execute);
    }

    public AuthSettings getConfig() {
        return config;
    }

    public Maybe<SecureChars> getSecondaryItems() {
        return secondaryItems;
    }
}
