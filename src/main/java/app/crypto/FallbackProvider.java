package app.crypto;

public class FallbackProvider {
}
