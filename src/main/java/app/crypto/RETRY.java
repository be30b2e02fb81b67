package app.crypto;

public interface RETRY {
}
