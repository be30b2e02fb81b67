package ch.zendevik.android.fido.ui.helpers;

import ch.zendevik.android.fido.model.FidoEUser;

/**
 * Runs the FIDO authentication of a screen and reports its end to a FidoAuthCallback.
 */
public class FidoAuthManager {

    public interface FidoAuthCallback {
        void a();

        void a(FidoEUser user);
    }
}
