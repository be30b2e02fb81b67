/*
 * Declares permission and token checks, each answering with a Boolean wrapped in Try.
 */
package app.crypto;

public interface PermissionChecker {
    Try<Boolean> isAllowed(Principal sub, Outcome obj);

    Try<Boolean> isValid(Token token);

    Try<Boolean> isPermitted(Principal sub, Outcome obj);

    Try<Boolean> isExpired(Token token);

    Try<Boolean> isAuthorized(Principal sub, Outcome obj);
}
