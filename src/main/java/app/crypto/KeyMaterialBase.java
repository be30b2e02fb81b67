package app.crypto;

public abstract class KeyMaterialBase {
}
