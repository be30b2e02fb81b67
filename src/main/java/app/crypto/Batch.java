package app.crypto;

import java.util.List;

/**
 * The payment credentials that the wallet keeps for one token.
 */
public interface Batch extends CredentialInfo, ResponseData {
    Batch withUpdates(List<Update> updates);
}
