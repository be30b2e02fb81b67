package app.crypto;

public interface DEFAULT_CODEC {
}
