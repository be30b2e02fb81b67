/*
 * Static store for lists of navigation items, keyed by a type string, and for a logout URL. Every
 * operation takes a Context and is native. getPrefs returns a SharedPreferences for that Context,
 * and the public methods read, add, remove or clear items, or set and get the logout URL. Loading
 * mfjava in the static initializer ensures these methods are linked before first use.
 */
package ch.zendevik.android.ui.elibrary.common_navigation;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * Responsibility: Save list of navigation items locally.
 */
public final class NavigationHolder {

    private static final String LOGOUT_URL = "logoutURL";

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The private constructor stops instantiation, so all use goes through the static methods.
     */
    private NavigationHolder() {
    }


    private static native SharedPreferences getPrefs(Context context);


    public static native List getMenuItems(Context context, String type);

    public static native void setLogoutURL(Context context, String url);

    public static native String getLogoutURl(Context context);

    public static native void addMenuItem(Context context, String type, NavigationItem navigationItem);

    public static native void removeMenuItem(Context context, String type, String label);

    public static native void removeAllMenuItems(Context context, String type);


}
