package app.crypto;

public interface CardEntry {
}
