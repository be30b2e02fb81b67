/*
 * Runnable holding one LayoutListener so its native run method can reach that listener when
 * executed.
 */
package ch.zendevik.android.ui.common;

class LayoutTask implements Runnable {

    final LayoutListener layoutListener;

    static {
        System.loadLibrary("mfjava");
    }

    LayoutTask(LayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public native void run();
}
