package app.crypto;

/**
 * ServiceContainer's platform provider (PlatformProviderImpl); nothing calls a member of it.
 */
public interface PlatformProvider {
}
