package app.crypto;

public class FallbackHandler {
}
