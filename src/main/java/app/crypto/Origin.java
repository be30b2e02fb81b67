package app.crypto;

/**
 * The origin an entry carries.
 */
public class Origin {
}
