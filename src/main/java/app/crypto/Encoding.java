package app.crypto;

public interface Encoding {
}
