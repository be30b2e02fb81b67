package app.crypto;

/**
 * Remote calls that fetch a profile or an Account2 item and query status flags, each returning a
 * Try.
 */
public interface RemoteApi {
    Try<Profile> fetchProfile();
    Try<Boolean> isOnline();
    Try<Boolean> canRetry();
    Try<Account2> fetchItem();
    Try<Boolean> isActive();
    Try<Boolean> hasLimit();
    Try<Boolean> isBlocked();
}
