package app.crypto;

public interface Sink {
}
