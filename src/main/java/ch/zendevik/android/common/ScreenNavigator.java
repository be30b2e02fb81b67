/*
 * Holds a FragmentManager and the id of the container view that screens go into, both set by the
 * constructor. Reading the current screen, showing a screen with arguments and back-stack flags,
 * and dismissing are all native methods in mfjava.
 */
package ch.zendevik.android.common;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import ch.zendevik.android.ui.BaseStatusFragment;

public class ScreenNavigator{

    private FragmentManager fragmentManager;
    private int containerId;

    static {
        System.loadLibrary("mfjava");
    }

    public ScreenNavigator(FragmentManager fragmentManager, int containerId){
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }
    public native BaseStatusFragment getScreen();
    public native void showScreen(BaseStatusFragment screen, Bundle arguments, boolean pushToBackStack, boolean clearBackStack);
    public native void dismiss();
}
