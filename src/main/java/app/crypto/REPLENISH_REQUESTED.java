package app.crypto;

public interface REPLENISH_REQUESTED {
}
