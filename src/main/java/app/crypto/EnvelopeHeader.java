package app.crypto;

/**
 * The header of an Envelope2: the content type of the data that it carries.
 */
public interface EnvelopeHeader {
    String getType();
}
