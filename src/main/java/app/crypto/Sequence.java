package app.crypto;

public interface Sequence {
}
