package app.crypto;

public interface AccountStore {
}
