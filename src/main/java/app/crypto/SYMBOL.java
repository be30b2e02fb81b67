package app.crypto;

public interface SYMBOL {
}
