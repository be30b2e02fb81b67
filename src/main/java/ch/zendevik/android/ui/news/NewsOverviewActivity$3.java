/*
 * Broadcast receiver tied to a NewsOverviewActivity, which the constructor stores once; onReceive
 * is native.
 */
package ch.zendevik.android.ui.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NewsOverviewActivity$3 extends BroadcastReceiver {
    final NewsOverviewActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    NewsOverviewActivity$3(NewsOverviewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onReceive(Context context, Intent intent);
}
