package ch.zendevik.android.fido.ui.manage_eusers;

import ch.zendevik.android.fido.model.FidoEUser;

/**
 * Lists the registered FIDO users and reports the one selected.
 */
public class EUsersAdapter {

    public interface OnEUserSelectedListener {
        void a(FidoEUser eUser);
    }
}
