package app.crypto;

/**
 * A value that reads as text.
 */
public interface LabeledText {
    String getLabel();
}
