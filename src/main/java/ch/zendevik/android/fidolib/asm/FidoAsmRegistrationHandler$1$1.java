package ch.zendevik.android.fidolib.asm;

/**
 * Runnable nested inside the handler's first anonymous class. It holds that enclosing instance.
 */
class FidoAsmRegistrationHandler$1$1 implements Runnable {

    final FidoAsmRegistrationHandler$1 parent;

    static {
        System.loadLibrary("mfjava");
    }

    FidoAsmRegistrationHandler$1$1(FidoAsmRegistrationHandler$1 parent) {
        this.parent = parent;
    }

    @Override
    public native void run();

}
