package app.crypto;

public interface HEAD {
}
