package app.crypto;

public interface CardSession3 {
}
