package ch.zendevik.android.fido.ui.manage_eusers;

import android.os.Bundle;

/**
 * Interface for the manage eusers view.
 */
public interface EUsersManageView {

    /**
     * The two a overloads differ only by parameter list; implementers must supply both.
     */
    void a(boolean loading);

    void a(int requestCode, Bundle resultData);

    void g_();

}
