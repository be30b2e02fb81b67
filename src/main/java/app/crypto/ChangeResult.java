package app.crypto;

public interface ChangeResult {
}
