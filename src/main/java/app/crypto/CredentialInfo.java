package app.crypto;

import java.util.List;

/**
 * The payment credentials of a token, each with its state.
 */
public interface CredentialInfo {
    List<? extends CredentialItem> getItems();
}
