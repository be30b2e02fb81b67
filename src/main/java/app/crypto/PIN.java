package app.crypto;

public interface PIN {
}
