package app.crypto;

public interface TokenRecord {
    Object getCardId();
    Object getCardInfo();
    Object getId();
    Object getQualifier();
    Object getStatus();
    Object getTokenReferenceId();
}
