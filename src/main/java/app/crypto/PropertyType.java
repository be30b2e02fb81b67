package app.crypto;

public interface PropertyType {
}
