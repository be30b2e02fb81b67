/*
 * Home-screen widget provider whose update and deletion handling, intent and pending-intent
 * building and RemoteViews creation are native methods. The class holds one per-instance
 * widgetType string, which starts as the multiple-type key, and subclasses pass their own key to
 * native a(String) from their constructors.
 */
package ch.zendevik.android.ui.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class WidgetActivity extends AppWidgetProvider {

    // specifies the widget's type, default is the bar widget
    private String widgetType = "pfi.widget.type_multiple";

    static {
        // The library must load before any native method of this class is bound, or each such call
        // throws UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    public static native void a(int widgetId);

    private static native Intent a(
            final Context context, final String widgetType, final int widgetId,
            final boolean shouldLogin);

    private static native PendingIntent a(
            final Context context, final String widgetType, final int widgetId,
            final int multipleIconToFade, final boolean shouldLogin);

    public static native RemoteViews a(
            final Context context, final int widgetType, final boolean isLoggedIn);

    private static native void b(final int widgetId);

    @Override
    public native void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds);

    @Override
    public native void onDeleted(final Context context, final int[] appWidgetIds);

    public native void a(final String widgetType);
}
