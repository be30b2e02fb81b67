/*
 * Wraps an Activity through the ActivityDelegate superclass and offers view helpers; all of them
 * except setChildrenEnabled are native. setChildrenEnabled walks a ViewGroup tree depth first and
 * applies one enabled flag. Before changing a view, it passes that view and the varargs list to
 * the native a(View, View...) and skips the change when that returns true. ListView rows follow
 * their own, simpler path.
 */
package ch.zendevik.android.ui.common.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Helper for the views of an activity.
 */
public class ScreenHelper extends ch.zendevik.core.ActivityDelegate {

    private static final String TAG = "a";

    static {
        System.loadLibrary("mfjava");
    }

    public ScreenHelper(final Activity activity) {
        super(activity);
    }

    private native int a(final boolean rainbowBar);

    private native TextView a(final ViewGroup baseLayout, final int stub);

    private native String a(final String content);

    private native void a(final ViewGroup scrollContainer, final View baseLayout,
                          final TextView messageLayout, final LinearLayout containerLayout);

    public static native void a(final ViewGroup baseLayout, final boolean enabled);

    /**
     * Enables or disables all child elements of the given layout and the layout itself,
     * with the exception of the explicitly provided elements.
     */
    public static void setChildrenEnabled(final ViewGroup baseLayout, final boolean containerLayout, final View... visibility) {
        // A null root is a no-op rather than a NullPointerException.
        if (baseLayout == null) {
            return;
        }

        final int scrollContainer = baseLayout.getChildCount();

        // The same varargs array goes to the native check and to every recursive call, so the
        // check applies identically at every depth.
        for (int baseActivity = 0; baseActivity < scrollContainer; baseActivity++) {
            final View contentLayout = baseLayout.getChildAt(baseActivity);
            if (!a(contentLayout, visibility)) {
                contentLayout.setEnabled(containerLayout);
            }
            // ListView is itself a ViewGroup, so it must be tested before the ViewGroup branch;
            // otherwise its rows would go through the recursion and the native check.
            // getChildCount covers only the row views currently attached, so rows created later by
            // scrolling are not touched here.
            if (contentLayout instanceof ListView) {
                final ListView messageLayout = (ListView) contentLayout;
                final int stub = messageLayout.getChildCount();

                for (int minRequiredHeight = 0; minRequiredHeight < stub; minRequiredHeight++) {
                    final View heightOffset = messageLayout.getChildAt(minRequiredHeight);
                    // Rows are set unconditionally, without passing through the native check.
                    heightOffset.setEnabled(containerLayout);
                }
            } else if (contentLayout instanceof ViewGroup) {
                setChildrenEnabled((ViewGroup) contentLayout, containerLayout, visibility);
            }
        }

        // The root changes after its children. For a root whose first child is a Button and whose
        // second is a group holding a TextView, the order is Button, TextView, the group, then the
        // root.
        if (!a(baseLayout, visibility)) {
            baseLayout.setEnabled(containerLayout);
        }
    }

    private native void a(final TextView messageLayout, final String title, final String visibility,
                          final Runnable action);

    private native void a(final ZendeVikBaseActivity baseActivity, final String message);

    private static native boolean a(final View element, final View... exclusions);

    private native LinearLayout b(final ViewGroup baseLayout, final int stub);

    private native void b(final ViewGroup contentLayout, final View baseLayout,
                          final TextView messageLayout, final LinearLayout containerLayout);

    public native void a(final Activity activity, final int dialogType);

    public native void a(final View view, final Activity activity);

    native void a(final ZendeVikBaseActivity baseActivity, final int message,
                  final String title, final int visibility);

    native void a(final ZendeVikBaseActivity baseActivity, final int message,
                  final String title, final int visibility, final Runnable action);

}
