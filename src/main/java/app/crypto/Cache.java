package app.crypto;

public interface Cache {
}
