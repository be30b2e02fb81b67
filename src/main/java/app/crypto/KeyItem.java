package app.crypto;

public interface KeyItem {
}
