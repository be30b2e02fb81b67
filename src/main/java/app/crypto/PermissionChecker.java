package app.crypto;

public interface PermissionChecker {
    Deferred<Boolean> isAllowed(Principal sub, Outcome obj);

    Deferred<Boolean> isValid(Token token);

    Deferred<Boolean> isPermitted(Principal sub, Outcome obj);

    Deferred<Boolean> isExpired(Token token);

    Deferred<Boolean> isAuthorized(Principal sub, Outcome obj);
}
