package app.crypto;

public interface SessionInfo {
}
