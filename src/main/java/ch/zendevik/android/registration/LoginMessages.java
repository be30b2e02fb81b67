/*
 * Static native builders of login message text: one from a RegistrationFailure, and a private one
 * from a dismissible flag and a Context.
 */
package ch.zendevik.android.registration;

import android.content.Context;

class LoginMessages {

    static {
        System.loadLibrary("mfjava");
    }

    static native String a(RegistrationFailure registrationFailure);

    private static native String a(boolean dismissible, Context context);
}
