/*
 * Model of one navigation entry. Ten private fields are read only through native getters, and
 * there are no setters. Type separates links, method calls and headers. hasMethodOrUrl and
 * getMessagesCount answer questions about a single entry or a whole list, and their answers are
 * computed natively.
 */
package ch.zendevik.android.ui.elibrary.common_navigation;

import java.util.List;

public final class NavigationItem {
    private String label;
    private String icon;
    private String method;
    private String url;
    private int count;
    private boolean update;
    private boolean bold;
    private int notification;
    private String position;
    private String key;

    static {
        System.loadLibrary("mfjava");
    }


    /**
     * Other classes cannot call new on this private constructor, so instances come from inside
     * this class or from reflective construction.
     */
    private NavigationItem() {
    }


    public native String getLabel();

    public native Type getType();

    public native String getIcon();

    public native boolean isForceUpdate();

    public native boolean isBold();

    public native int getCount();

    public native String getMethod();

    public native String getUrl();

    public native boolean getLevel();

    public native boolean hasMethodOrUrl();

    public enum Type {
        LINK, METHOD, HEADER
    }

    public native int getNotification();


    public native String getPosition();

    public native String getKey();


    public static native int getMessagesCount(List navigation);
}
