package app.crypto;

public interface Details {
}
