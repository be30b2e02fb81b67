/*
 * Holds the texts and click listeners for one dialog: five strings (title, message and three
 * button texts) and three View.OnClickListener callbacks. An instance gets all eight values from a
 * Builder passed to its constructor, through the Builder's static native accessors. No Java
 * setters exist, so the constructor is the only Java code that writes these fields. Reading them
 * back and the Builder's chained methods are native. Both classes load the mfjava library in their
 * static initializers before any of these methods can run.
 */
package ch.zendevik.android.dialog;

import android.view.View;

public class DialogOptions {

    private String title, message;

    private String positiveText, negativeText, neutralText;

    private View.OnClickListener positiveListener, negativeListener, neutralListener;

    public native String a();

    public native String b();

    public native String c();

    public native String d();

    public native String e();

    public native android.view.View.OnClickListener f();

    public native android.view.View.OnClickListener g();

    public native android.view.View.OnClickListener h();

    /**
     * Reads the values one by one from the builder, in the order the fields are declared, and
     * copies each into the matching field. Any handling of a null builder happens inside the
     * native accessors.
     */
    public DialogOptions(Builder builder) {
        title = Builder.access$3700(builder);
        message = Builder.access$3800(builder);
        positiveText = Builder.access$3900(builder);
        negativeText = Builder.access$4000(builder);
        neutralText = Builder.access$4100(builder);
        positiveListener = Builder.access$4200(builder);
        negativeListener = Builder.access$4300(builder);
        neutralListener = Builder.access$4400(builder);
    }

    /**
     * Convenience class for building an instance of {@link DialogOptions}.
     */
    public static class Builder {
        private String title, message;

        private String positiveText, negativeText, neutralText;

        private View.OnClickListener positiveListener, negativeListener, neutralListener;

        static {
            // Calling any static accessor first initializes Builder, which runs this load. A
            // library that cannot be found throws UnsatisfiedLinkError here, and Builder is then
            // unusable.
            System.loadLibrary("mfjava");
        }

        static native String access$3700(Builder builder);

        static native String access$3800(Builder builder);

        static native String access$3900(Builder builder);

        static native String access$4000(Builder builder);

        static native String access$4100(Builder builder);

        static native View.OnClickListener access$4200(Builder builder);

        static native View.OnClickListener access$4300(Builder builder);

        static native View.OnClickListener access$4400(Builder builder);

        public native Builder a(final View.OnClickListener listener);
        public native Builder a(final String text);
        public native DialogOptions a();
        public native Builder b(final View.OnClickListener listener);
        public native Builder b(final String text);
        public native Builder c(final View.OnClickListener listener);
        public native Builder c(final String text);
        public native Builder d(final String text);
        public native Builder e(final String text);
    }

    static {
        // Runs once, when DialogOptions is initialized, and must succeed before any of the native
        // getters above can be called.
        System.loadLibrary("mfjava");
    }
}
