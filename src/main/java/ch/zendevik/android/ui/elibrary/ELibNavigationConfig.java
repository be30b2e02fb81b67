/*
 * Holds per-screen navigation settings: toolbar title, right-hand toolbar icon and the selected
 * bottom navigation section. The constructor is private, so instances are made only inside this
 * class, through the native create factory keyed by one of four NavigationConfig values. The
 * getters and the resource string lookup are native as well.
 */
package ch.zendevik.android.ui.elibrary;

import ch.zendevik.android.ui.common.activity.NavigationSection;

public class ELibNavigationConfig {
    private ToolbarRightIcon toolbarRightIcon;
    private String navigationTitle;
    private NavigationSection bottomNavigationItem;

    static {
        System.loadLibrary("mfjava");
    }

    public enum NavigationConfig {
        EF_LOGGED_IN,
        ET_LOGGED_IN,
        EF_LOGGED_OUT,
        ET_LOGGED_OUT
    }

    /**
     * Package-private choice of right-hand toolbar icon, including NO_ICON for none.
     */
    enum ToolbarRightIcon {
        NO_ICON,
        LOGIN,
        SERVICE
    }

    private ELibNavigationConfig(String navigationTitle, ToolbarRightIcon toolbarRightIcon,
                                 NavigationSection bottomNavigationItem) {
        this.navigationTitle = navigationTitle;
        this.toolbarRightIcon = toolbarRightIcon;
        this.bottomNavigationItem = bottomNavigationItem;
    }

    public static native ELibNavigationConfig create(NavigationConfig config);

    /**
     * Resolves a string resource id for use as a title; native.
     */
    private static native String getString(int resourceId);

    public native ToolbarRightIcon getToolbarRightIcon();

    public native NavigationSection getBottomNavigationItem();

    public native String getNavigationTitle();
}
