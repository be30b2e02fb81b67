package app.crypto;

public interface SpecificData {
}
