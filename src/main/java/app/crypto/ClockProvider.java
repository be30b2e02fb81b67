package app.crypto;

/**
 * ServiceContainer's clock provider (ClockProviderImpl); nothing calls a member of it.
 */
public interface ClockProvider {
}
