package app.crypto;

public interface Principal {
}
