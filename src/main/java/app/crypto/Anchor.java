package app.crypto;

public interface Anchor {
}
