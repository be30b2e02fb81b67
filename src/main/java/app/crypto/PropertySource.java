package app.crypto;

/**
 * Named text values, such as the header parameters of an encrypted message.
 */
public interface PropertySource {

    String getProperty(String name);
}
