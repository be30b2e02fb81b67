package app.crypto;

public interface KeyFormatter {
    String formatKey(NamedBytes arg0);
    String getAlgorithm();
    String getEncoded();
    NamedBytes parseKey(String arg0);
}
