/*
 * Dialog button listener bound to a FidoAsmRequestHandler; its native onClick receives the dialog
 * and the index of the clicked button.
 */
package ch.zendevik.android.fidolib.asm;

import android.content.DialogInterface;

class FidoAsmRequestHandler$2 implements DialogInterface.OnClickListener {

    final FidoAsmRequestHandler handler;

    static {
        System.loadLibrary("mfjava");
    }

    FidoAsmRequestHandler$2(FidoAsmRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int i);

}
