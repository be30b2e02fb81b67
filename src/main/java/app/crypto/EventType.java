package app.crypto;

public interface EventType {
}
