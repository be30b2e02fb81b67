package app.crypto;

public interface Descriptor {
}
