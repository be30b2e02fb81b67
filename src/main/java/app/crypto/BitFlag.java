package app.crypto;

public interface BitFlag {
}
