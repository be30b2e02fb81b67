package app.crypto;

public interface Decision {
}
