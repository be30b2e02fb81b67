package app.crypto;

/**
 * A value that gives its JSON text as its label.
 */
public interface Labeled3 {

    String getLabel();
}
