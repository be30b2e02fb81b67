package app.crypto;

public interface Block {
}
