/*
 * Page indicator state kept as a list of ImageView dots, their container view and the owning
 * activity; every behaviour is native.
 */
package ch.zendevik.android.ui.news;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NewsPageIndicator {
    private List<ImageView> dots = new ArrayList<>();
    private ViewGroup container;
    private Activity activity;
    /**
     * Starts at -1, which is not a valid 0-based index into dots.
     */
    private int selectedIndex = -1;

    // --- start of native methods
    static {
        System.loadLibrary("mfjava");
    }

    private native void a(int index, boolean active);

    private native int b(int index);

    native void a();

    public native void a(int index);

    native void a(int count, int selected);

    public native void a(Activity activity);
    // --- end of native methods
}
