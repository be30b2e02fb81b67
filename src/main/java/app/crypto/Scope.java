package app.crypto;

/**
 * The scope of a repository request, by its name.
 */
public interface Scope {

    String getScope();
}
