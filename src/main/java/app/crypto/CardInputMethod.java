package app.crypto;

public interface CardInputMethod {
}
