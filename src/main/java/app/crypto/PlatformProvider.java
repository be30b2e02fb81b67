package app.crypto;

public interface PlatformProvider {
}
