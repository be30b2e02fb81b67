/*
 * Animator listener bound to one OfferListAdapter.ItemViewHolder; all four AnimatorListener
 * callbacks, start, end, cancel and repeat, are native, so each event from an animator it is added
 * to reaches native code with that holder available.
 */
package ch.zendevik.android.ui.benefit;

import android.animation.Animator;

class OfferListAdapter$ItemViewHolder$1 implements Animator.AnimatorListener {
    final OfferListAdapter.ItemViewHolder val$holder;

    static {
        System.loadLibrary("mfjava");
    }

    OfferListAdapter$ItemViewHolder$1(OfferListAdapter.ItemViewHolder holder) {
        val$holder = holder;
    }

    @Override
    public native void onAnimationCancel(Animator animator);

@Override
            public native void onAnimationEnd(Animator arg);

    @Override
    public native void onAnimationRepeat(Animator animator);

    @Override
    public native void onAnimationStart(Animator animator);
}
