/*
 * Runnable that keeps the RegistrationService$8 instance given at construction and passes run() to
 * a native body from the mfjava library.
 */
package ch.zendevik.android.service.registration;

public final class _$$Lambda$RegistrationService$8$GTtUsIcd1dkFVCxf8daZ3dz5LW8 implements Runnable {
    private final RegistrationService$8 f$0;

    static {
        System.loadLibrary("mfjava");
    }

    public _$$Lambda$RegistrationService$8$GTtUsIcd1dkFVCxf8daZ3dz5LW8(RegistrationService$8 outer) {
        f$0 = outer;
    }

    @Override
    public final native void run();
}
