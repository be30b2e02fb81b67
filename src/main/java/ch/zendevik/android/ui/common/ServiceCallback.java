/*
 * Guava FutureCallback holding a DrawerNavigation; Guava calls exactly one of onSuccess or
 * onFailure for each future it is attached to.
 */
package ch.zendevik.android.ui.common;

import ch.zendevik.android.service.model.BookingList;

class ServiceCallback implements com.google.common.util.concurrent.FutureCallback {
    final DrawerNavigation drawerNavigation;

    static {
        System.loadLibrary("mfjava");
    }

    ServiceCallback(DrawerNavigation drawerNavigation) {
        this.drawerNavigation = drawerNavigation;
    }

    @Override
    public native void onFailure(Throwable t);

    /**
     * Used as a raw type, so the result arrives as Object, while handleBookingList takes a
     * BookingList.
     */
    @Override
    public native void onSuccess(Object resultObject);

    public native void handleBookingList(BookingList bookingList);
}
