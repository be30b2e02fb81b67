package app.crypto;

/**
 * The card session that ReflectiveDispatcher answers commands in; it reaches its members only under hidden names.
 */
public interface Session {
}
