/*
 * Runnable that holds the FidoAsmResponseListener passed at construction; its run method is
 * native.
 */
package ch.zendevik.android.fidolib.asm;

class FidoAsmRegistrationHandler$1$1 implements Runnable {

    final FidoAsmResponseListener parent;

    static {
        System.loadLibrary("mfjava");
    }

    FidoAsmRegistrationHandler$1$1(FidoAsmResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public native void run();

}
