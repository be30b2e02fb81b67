package ch.zendevik.android.ui.euserscanner;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Native Android animation that is handled with a separate callback.
 */
public class ScannerAnimator {

    private Animation animation;

    private AnimationCallback callback;

    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        static {
            System.loadLibrary("mfjava");
        }

        @Override
        public native void onAnimationEnd(final Animation animation);

        @Override
        public native void onAnimationRepeat(final Animation animation);

        @Override
        public native void onAnimationStart(final Animation animation);
    };

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Creates an animator with an animation ID and an animation callback.
     *
     * @param resourceId Resource id, e.g. R.anim
     * @param callback   Animation callback
     */
    public ScannerAnimator(final Context context, final int resourceId, final AnimationCallback callback) {
        this.callback = callback;
        // Throws Resources.NotFoundException if resourceId does not name an animation resource.
        animation = AnimationUtils.loadAnimation(context, resourceId);
        // The listener is attached once here, so every use of this animation reports to it.
        animation.setAnimationListener(animationListener);
    }

    static native AnimationCallback access$3700(final ScannerAnimator animator);

    public native Animation a();

    /**
     * Animation callback interface.
     */
    public interface AnimationCallback {

        /**
         * Takes no arguments. Implementations that need data capture it in fields, as
         * EUserScannerActivity$9 does.
         */
        void a();
    }
}
