package app.crypto;

public interface ProcessOptions {
}
