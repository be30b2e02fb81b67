/*
 * Reports whether the device has an active network that is connected or connecting, using the
 * ConnectivityManager obtained through GirdersApp, so the application must already be running; no
 * active network gives false.
 */
package com.albedor.android.girders.core.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.albedor.android.girders.core.GirdersApp;

public final class NetworkUtil
{
    public static boolean isNetworkAvailable()
    {
        final ConnectivityManager connectivityManager = (ConnectivityManager) GirdersApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
