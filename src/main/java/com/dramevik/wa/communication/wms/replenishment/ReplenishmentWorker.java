package com.dramevik.wa.communication.wms.replenishment;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.crypto.StringTable;

public class ReplenishmentWorker extends Worker {

    private static final String TAG = "ReplenishmentWorker";

    public ReplenishmentWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Intent broadcast = new Intent();
        broadcast.setAction(StringTable.decode("", '}', '#', '\u0001'));
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(broadcast);

        return ListenableWorker.Result.success();
    }
}
