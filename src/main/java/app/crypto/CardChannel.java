package app.crypto;

public interface CardChannel {
}
