/*
 * Two static native factories for a StatusMessage, both needing an Android Context: one from an
 * int error code and a message, the other from an HttpErrorModel.
 */
package ch.zendevik.android.registration;

import android.content.Context;

import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.fido.model.HttpErrorModel;

class StatusMessageFactory {

    static {
        System.loadLibrary("mfjava");
    }

    static native StatusMessage a(Context context, int errorCode, String message);

    static native StatusMessage a(Context context, HttpErrorModel errorModel);

}
