package app.crypto;

public interface MODE_A {
}
