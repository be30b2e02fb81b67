package app.crypto;

public interface KeyMaterialFactory {
}
