/*
 * Abstract holder of three views read through a(), b() and c(). A nested builder takes each view
 * through a(), b() and c(), and its no-argument a() produces the holder; both static factories are
 * native.
 */
package ch.zendevik.android.pes.ui.action;

import android.view.View;

public abstract class TripleViewHolder {

    static {
        System.loadLibrary("mfjava");
    }

    public abstract View a();

    public abstract View b();

    public abstract View c();

    public static native Builder d();

    public abstract static class Builder {

        static {
            System.loadLibrary("mfjava");
        }

        public static native Builder b();

        public abstract Builder a(View firstView);

        public abstract Builder b(View secondView);

        public abstract Builder c(View thirdView);

        public abstract TripleViewHolder a();
    }
}
