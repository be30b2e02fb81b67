package app.crypto;

public interface VISA {
}
