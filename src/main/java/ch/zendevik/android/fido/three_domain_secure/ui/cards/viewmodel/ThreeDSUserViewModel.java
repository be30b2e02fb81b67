/*
 * Row model wrapping one FidoEUser, stored as the constructor receives it and returned through the
 * native getFidoEUser.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards.viewmodel;

import ch.zendevik.android.fido.model.FidoEUser;

public class ThreeDSUserViewModel extends ThreeDSViewModel {

    private FidoEUser fidoEUser;

    static {
        System.loadLibrary("mfjava");
    }

    public ThreeDSUserViewModel(FidoEUser fidoEUser) {
        this.fidoEUser = fidoEUser;
    }

    public native FidoEUser getFidoEUser();
}
