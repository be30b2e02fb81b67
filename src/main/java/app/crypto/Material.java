package app.crypto;

public interface Material {
}
