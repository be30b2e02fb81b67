package app.crypto;

public interface TEAR {
}
