package com.dramevik.wa.api.nfc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.crypto.StringTable;

public class WaUserPresenceReceiver extends BroadcastReceiver {
    private static String ACTION_USER_PRESENT = StringTable.decode("bmj*d^^e`W#kT RScW\\Z\u0019?<-9E56(5&.3", 'Y', '\u00d7', '\u0001');

    private static final String TAG = WaUserPresenceReceiver.class.getSimpleName();

    private Intent createUserPresentIntent() {
        return new Intent(StringTable.decode("1>=~;79B?8\u0006P;\t=@RHOO\u001087*8F8;/>1;B", '\b', ':', '\u0002'));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        (new Object[1])[0] = intent.getAction();
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(createUserPresentIntent());
    }
}
