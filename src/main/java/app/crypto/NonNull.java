package app.crypto;

public interface NonNull {
}
