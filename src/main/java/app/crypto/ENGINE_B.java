package app.crypto;

public interface ENGINE_B {
}
