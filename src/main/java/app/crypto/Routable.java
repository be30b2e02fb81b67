package app.crypto;

public interface Routable {
}
