package app.crypto;

/**
 * The clock provider that ServiceContainer creates; nothing calls a member of it.
 */
public class ClockProviderImpl implements ClockProvider {
}
