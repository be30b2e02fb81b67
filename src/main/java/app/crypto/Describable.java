/*
 * Gives a title, and a text description for a given tag key.
 */
package app.crypto;

public interface Describable {
    String describe(TagKey key);

    String title();
}
