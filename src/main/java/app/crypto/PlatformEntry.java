package app.crypto;

public interface PlatformEntry {
}
