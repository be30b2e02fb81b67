/*
 * Broadcast receiver with an implicit no-argument constructor, so a manifest entry can declare it;
 * its onReceive is native in mfjava.
 */
package ch.zendevik.android.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver for network changes.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void onReceive(Context context, Intent intent);
}
