package app.crypto;

public interface Patchable {
}
