package app.crypto;

/**
 * ServiceContainer's app info provider; nothing calls a member of it.
 */
public class AppInfoProvider {
}
