package app.crypto;

public interface PayloadScheme {
}
