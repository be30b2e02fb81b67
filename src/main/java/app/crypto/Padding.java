package app.crypto;

public interface Padding {
}
