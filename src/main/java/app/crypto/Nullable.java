package app.crypto;

public interface Nullable {
}
