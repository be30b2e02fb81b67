package app.crypto;

public interface Message {
}
