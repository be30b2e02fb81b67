package app.crypto;

public interface Selector {
}
