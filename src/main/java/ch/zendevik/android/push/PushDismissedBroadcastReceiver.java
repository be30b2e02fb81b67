/*
 * BroadcastReceiver whose onReceive runs in the mfjava library. The constructor pulls the
 * ErrorReporter from the application component, so pushStorage is set before the platform can
 * deliver a broadcast to this receiver.
 */
package ch.zendevik.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ch.zendevik.android.App;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Inject;

public class PushDismissedBroadcastReceiver extends BroadcastReceiver {

    @Inject
    ErrorReporter pushStorage;

    public PushDismissedBroadcastReceiver(){
        App.getInstance().getAppComponent().injectPushDismissedBroadcastReceiver(PushDismissedBroadcastReceiver.this);
    }

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void onReceive(Context context, Intent intent);
}
