package app.crypto;

public interface FIRST {
}
