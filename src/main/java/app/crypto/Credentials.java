package app.crypto;

public interface Credentials {
}
