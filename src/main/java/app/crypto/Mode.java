package app.crypto;

public interface Mode {
}
