package app.crypto;

public interface TokenIssuerData {
    Object getKeywords();
    Object getLabels();
    Object getPrimaryTokens();
    Object getQuaternaryTokens();
    Object getQuinaryTokens();
    Object getRareTokens();
    Object getSecondaryTokens();
    Object getSequences();
    Object getTertiaryTokens();
}
