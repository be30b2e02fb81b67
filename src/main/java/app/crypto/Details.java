package app.crypto;

/**
 * The details an entry carries.
 */
public class Details {
}
