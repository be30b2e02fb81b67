/*
 * Static view helpers, all native and bound from mfjava, for views taking left, top, right and
 * bottom values, scroll views, text views and activities; two overloads return scroll listeners
 * that pair a ListView or RecyclerView with a SwipeRefreshLayout, and two private URLSpan
 * subclasses carry a link colour.
 */
package ch.zendevik.android.core.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.ui.common.pulltorefresh.SwipeRefreshLayout;

public final class PfiUiUtils {
    public static native int a(int value, Resources resources);

    public static native AbsListView.OnScrollListener a(ListView listView, SwipeRefreshLayout swipeRefreshLayout);

    public static native RecyclerView.OnScrollListener a(RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout);

    public static native void a(Activity activity);

    public static native void a(Activity activity, int value);

    public static native void a(View view, int left, int top, int right, int bottom);

    /**
     * Unlike the int overload, this boxed form can receive null for any side; the meaning of a
     * null side is decided in the native code.
     */
    public static native void a(View view, Integer left, Integer top, Integer right, Integer bottom);

    public static native void a(ScrollView scrollView);

    public static native void a(TextView textView);

    public static native void a(TextView textView, int value);

    private static native void a(TextView textView, int first, int second);

    public static native void a(TextView textView, String text, String clickableText, View.OnClickListener onClickListener);

    public static native void a(TextView textView, boolean enabled);

    public static native void a(NestedScrollView nestedScrollView);

    /**
     * A URLSpan that stores a link colour for its native updateDrawState; the lint suppression
     * covers a Parcelable subclass that declares no CREATOR of its own.
     */
    @SuppressLint({"ParcelCreator"})
    private static class URLSpanNoUnderline extends URLSpan {
        private int linkColor;

        static {
            // Each nested class has its own static block; repeated loadLibrary calls for a library
            // the same class loader has already loaded are ignored.
            System.loadLibrary("mfjava");
        }

        URLSpanNoUnderline(String url, int linkColor) {
            super(url);
            this.linkColor = linkColor;
        }

        public native void updateDrawState(TextPaint ds);
    }

    /**
     * The same coloured span with a native onClick added; its constructor passes the url and the
     * colour straight to URLSpanNoUnderline.
     */
    @SuppressLint({"ParcelCreator"})
    private static class PromptingURLSpanNoUnderline extends URLSpanNoUnderline {
        static {
            System.loadLibrary("mfjava");
        }

        PromptingURLSpanNoUnderline(String url, int linkColor) {
            super(url, linkColor);
        }

        public native void onClick(View widget);
    }

    static {
        System.loadLibrary("mfjava");
    }
}
