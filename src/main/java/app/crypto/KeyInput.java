package app.crypto;

public interface KeyInput {
    Object copyData();
}
