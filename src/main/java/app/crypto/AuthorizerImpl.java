package app.crypto;

/**
 * The default token for payments, kept in the FormatSet's one stored value.
 */
public class AuthorizerImpl implements Authorizer {

    private final FormatSet store;

    public AuthorizerImpl(FormatSet store) {
        this.store = store;
    }

    private TokenHandle loadDefault() {
        return store.loadItem()
                .map(item -> new TokenHandle(item.getValue()))
                .orElseThrow(new EntryNotFoundException());
    }

    @Override
    public Try<TokenHandle> loadTokens() {
        return Try.tryGet(this::loadDefault);
    }

    @Override
    public Try<Boolean> isEnabled() {
        return Try.tryGet(store::removeItem);
    }

    @Override
    public Try<Boolean> validate(TokenHandle token) {
        return Try.tryGet(() -> store.saveItem(new StoredValue(token.getValue())));
    }

    @Override
    public Try<Boolean> isRevoked() {
        return Try.tryGet(store::clearAll);
    }
}
