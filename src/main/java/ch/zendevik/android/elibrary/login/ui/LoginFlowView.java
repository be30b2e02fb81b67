/*
 * Contract between the login fragments and their host: BaseLoginFragment casts its context to this
 * type in onAttach, so any activity hosting it must implement this, as LoginFlowActivity does.
 */
package ch.zendevik.android.elibrary.login.ui;

import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.fido.model.FidoEUser;

public interface LoginFlowView {

    boolean h();

    void a(String loginUrl, boolean b);

    void a(FidoEUser eUser, StatusMessage statusMessage);

    void a(FidoEUser eUser, StatusMessage statusMessage, boolean close);

    void showLoginFragment();

    void d_();
}
