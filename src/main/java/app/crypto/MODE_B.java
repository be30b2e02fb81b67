package app.crypto;

public interface MODE_B {
}
