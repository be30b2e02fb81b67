package app.crypto;

public interface ConnectionListener {
}
