package app.crypto;

public interface Session {
}
