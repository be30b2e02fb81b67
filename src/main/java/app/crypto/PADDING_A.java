package app.crypto;

public interface PADDING_A {
}
