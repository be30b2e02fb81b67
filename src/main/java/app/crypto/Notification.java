package app.crypto;

public interface Notification {
}
