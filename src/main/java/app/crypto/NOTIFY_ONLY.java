package app.crypto;

public interface NOTIFY_ONLY {
}
