package app.crypto;

public interface WISE {
}
