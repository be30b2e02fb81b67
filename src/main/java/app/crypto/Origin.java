package app.crypto;

public interface Origin {
}
