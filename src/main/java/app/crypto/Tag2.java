package app.crypto;

/**
 * A named tag, such as the wallet a request is for.
 */
public interface Tag2 {

    String getName();
}
