package app.crypto;

public interface KeyBundle {
}
