package app.crypto;

public interface Refreshable {
}
