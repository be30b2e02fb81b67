package app.crypto;

public interface PresentationType {
}
