/*
 * Package-private TripleViewHolder whose three views sit in final fields set by a private
 * constructor, so an instance never swaps its views. Its accessors, equals, hashCode and toString
 * are native. So are BuilderImpl's setters and its build method a(), and the builder's non-final
 * fields hold the views until a holder is made.
 */
package ch.zendevik.android.pes.ui.action;

import android.view.View;

final class TripleViewHolderImpl extends TripleViewHolder {

    static {
        System.loadLibrary("mfjava");
    }

    private final View firstView;
    private final View secondView;
    private final View thirdView;

    private TripleViewHolderImpl(View firstView, View secondView, View thirdView) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public native View a();

    @Override
    public native View b();

    @Override
    public native View c();

    @Override
    public native boolean equals(Object o);

    @Override
    public native int hashCode();

    @Override
    public native String toString();

    static final class BuilderImpl extends Builder {

        static {
            System.loadLibrary("mfjava");
        }

        private View firstView;
        private View secondView;
        private View thirdView;

        @Override
        public native Builder a(View firstView);

        @Override
        public native Builder b(View secondView);

        @Override
        public native Builder c(View thirdView);

        @Override
        public native TripleViewHolder a();
    }
}
