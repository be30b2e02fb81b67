package app.crypto;

public interface PropertySource {
    Object getProperty(String arg0);
}
