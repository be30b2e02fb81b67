/*
 * Second dialog listener for the same FidoAsmRegistrationHandler. It keeps the handler given at
 * construction and answers clicks through a native onClick that takes the dialog and the button
 * index.
 */
package ch.zendevik.android.fidolib.asm;

import android.content.DialogInterface;

class FidoAsmRegistrationHandler$3 implements DialogInterface.OnClickListener {

    final FidoAsmRegistrationHandler handler;

    static {
        System.loadLibrary("mfjava");
    }

    FidoAsmRegistrationHandler$3(FidoAsmRegistrationHandler handler) {
        this.handler = handler;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int i);

}
