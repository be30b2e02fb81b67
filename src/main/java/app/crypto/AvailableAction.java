package app.crypto;

public interface AvailableAction {
}
