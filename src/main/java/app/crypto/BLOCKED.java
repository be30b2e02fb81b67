package app.crypto;

public interface BLOCKED {
}
