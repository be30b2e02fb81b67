/*
 * Second dialog listener for the same FidoAsmRequestHandler. It keeps the handler passed in and
 * answers clicks through a native onClick.
 */
package ch.zendevik.android.fidolib.asm;

import android.content.DialogInterface;

class FidoAsmRequestHandler$3 implements DialogInterface.OnClickListener {

    final FidoAsmRequestHandler handler;

    static {
        System.loadLibrary("mfjava");
    }

    FidoAsmRequestHandler$3(FidoAsmRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int i);

}
