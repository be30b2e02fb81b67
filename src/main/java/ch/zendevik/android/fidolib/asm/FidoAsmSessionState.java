/*
 * Process-wide holder of one boolean active flag, reached through the static native accessor. The
 * private constructor starts the flag at false and keeps other classes from creating instances.
 * The flag's setter and getter are package-private, so only classes in this package can use them.
 */
package ch.zendevik.android.fidolib.asm;

public class FidoAsmSessionState {

    private static FidoAsmSessionState instance;
    private boolean active;

    static {
        System.loadLibrary("mfjava");
    }

    private FidoAsmSessionState() {
        active = false;
    }

    public static native FidoAsmSessionState a();

    native void a(boolean active);

    native boolean b();
    
}
