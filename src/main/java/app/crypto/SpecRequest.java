package app.crypto;

public interface SpecRequest {
}
