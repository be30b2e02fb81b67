/*
 * A scroll listener for ObservableLockableScrollView tied to one EUserMappingActivity. onScrolled
 * receives the current and previous x and y offsets and runs native code.
 */
package ch.zendevik.android.ui.eusermapping;

import ch.zendevik.android.ui.common.ObservableLockableScrollView;

class EUserMappingScrollListener implements ObservableLockableScrollView.OnScrollListener {

    final EUserMappingActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    EUserMappingScrollListener(EUserMappingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onScrolled(ObservableLockableScrollView scrollView, int x, int y, int oldX, int oldY);
}
