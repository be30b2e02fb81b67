package app.crypto;

public interface SessionListener {
}
