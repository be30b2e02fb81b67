/*
 * Runnable that keeps the PhoneCreditActivity$1 focus listener it was created with. Its run body
 * is native.
 */
package ch.zendevik.android.ui.fin.qs.payment;

class PhoneCreditActivity$1$1 implements Runnable {
    final PhoneCreditActivity$1 focusListener;

    static {
        System.loadLibrary("mfjava");
    }

    PhoneCreditActivity$1$1(final PhoneCreditActivity$1 focusListener) {
        this.focusListener = focusListener;
    }

    @Override
    public native void run();
}
