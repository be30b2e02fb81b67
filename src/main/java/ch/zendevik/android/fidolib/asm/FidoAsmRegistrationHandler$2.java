/*
 * Dialog button listener bound to a FidoAsmRegistrationHandler. Its native onClick receives the
 * dialog and the button index, where DialogInterface constants such as BUTTON_POSITIVE are
 * negative numbers.
 */
package ch.zendevik.android.fidolib.asm;

import android.content.DialogInterface;

class FidoAsmRegistrationHandler$2 implements DialogInterface.OnClickListener {

    final FidoAsmRegistrationHandler handler;

    static {
        System.loadLibrary("mfjava");
    }

    FidoAsmRegistrationHandler$2(FidoAsmRegistrationHandler handler) {
        this.handler = handler;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int i);

}
