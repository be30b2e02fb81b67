/*
 * Guava FutureCallback tied to a DrawerNavigation; for each future it is added to, either
 * onSuccess or onFailure runs, never both.
 */
package ch.zendevik.android.ui.common;

import ch.zendevik.android.service.model.RangeReference;

class StatusCallback implements com.google.common.util.concurrent.FutureCallback {
    final DrawerNavigation drawerNavigation;

    static {
        System.loadLibrary("mfjava");
    }

    StatusCallback(DrawerNavigation drawerNavigation) {
        this.drawerNavigation = drawerNavigation;
    }

    @Override
    public native void onFailure(Throwable t);

    /**
     * As a raw FutureCallback it gets the result as Object; handleRangeReference is the
     * RangeReference-typed entry point.
     */
    @Override
    public native void onSuccess(Object resultObject);

    public native void handleRangeReference(RangeReference rangeReference);
}
