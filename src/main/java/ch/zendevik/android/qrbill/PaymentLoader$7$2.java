package ch.zendevik.android.qrbill;

class PaymentLoader$7$2 implements Runnable {

    final PaymentLoader$7 owner;
    /**
     * Captured at construction, so run() sees the throwable passed at that time.
     */
    final Throwable               val$throwable;

    @Override
    public native void run();

    PaymentLoader$7$2(PaymentLoader$7 owner, Throwable throwable) {
        this.owner = owner;
        this.val$throwable = throwable;
    }

    static {
        System.loadLibrary("mfjava");
    }
}
