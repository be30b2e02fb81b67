package app.crypto;

public interface Structure {
}
