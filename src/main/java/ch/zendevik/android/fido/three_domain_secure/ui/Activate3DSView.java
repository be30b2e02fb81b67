/*
 * Contract between the 3DS fragments and their host; Activate3DSActivity implements it, and the
 * confirm callbacks call f_() on it after success.
 */
package ch.zendevik.android.fido.three_domain_secure.ui;

import androidx.fragment.app.Fragment;

import ch.zendevik.android.elibrary.login.model.StatusMessage;

public interface Activate3DSView {

    void h();

    void a( StatusMessage statusMessage );

    void a(Fragment fragment);

    void f_();

    TdsUserStore e_();
}
